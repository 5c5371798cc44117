/*
 * main runs a fixed sequence: it unpacks every AAR, runs one aapt call over the app's resources
 * plus each unpacked resource tree, then turns the resulting R.txt into Java sources and writes
 * the Robolectric properties. unpack fills the two shared lists, library packages and resource
 * dirs, that the aapt command and the R step read later, so all unpacking has to finish first.
 * fixXml and inlineMacros rewrite resource XML on disk before aapt reads it, and readRTxt, writeR
 * and fields turn symbol tables into R sources.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build, run as a single-file program by exec-maven-plugin:
 * unpacks the AARs (classes and resources),
 * runs aapt over the app's and the AARs' resources, writes an R class for each library
 * package and each resource holder (buildsrc/holders.txt), and Robolectric's test config.
 * Arguments: project dir, framework-res.apk.
 */
public class AndroidBuild {
    /**
     * Set at the start of main from the first argument; target is always base/target, and no other
     * method reads either.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        Path frameworkRes = Paths.get(args[1]);

        Path classes = Files.createDirectories(target.resolve("classes"));
        Path testClasses = Files.createDirectories(target.resolve("test-classes"));
        Path resRoot = target.resolve("aar-res");
        // Clearing aar-res first keeps resources of an AAR that is no longer present from being
        // passed to aapt again.
        deleteTree(resRoot);
        List<String[]> libs = new ArrayList<>(); // {package, R.txt path}
        List<Path> resDirs = new ArrayList<>();
        for (Path aar : list(target.resolve("aars"))) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            unpack(aar, classes, resRoot.resolve(name), libs, resDirs);
        }
        for (Path aar : list(target.resolve("test-aars"))) {
            // Test AARs only add classes: with null outputs, unpack skips res/ and R.txt entries
            // and returns before it touches libs or resDirs.
            unpack(aar, testClasses, null, null, null);
        }

        Path gen = target.resolve("generated-sources/r");
        // Deleted and recreated so R sources of packages or holders that are gone are not
        // compiled.
        deleteTree(gen);
        Files.createDirectories(gen);
        Path symbols = Files.createDirectories(target.resolve("r-txt"));
        Path apk = target.resolve("app.ap_");
        // -m makes aapt write R.java into package directories under gen, --output-text-symbols
        // writes the R.txt read back below, and --auto-add-overlay lets the extra -S dirs add
        // resources the app's own res dir does not declare.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", frameworkRes.toString(),
                "-J", gen.toString(), "-F", apk.toString(), "--output-text-symbols", symbols.toString(),
                "-S", base.resolve("src/main/res").toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // Each unpacked AAR res dir follows the app's own dir as one more -S.
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO shows aapt's output in the build log; a non-zero exit stops main before any R
        // class is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // The app's R.txt carries the ids aapt gave all merged resources; library R classes take
        // their values from it.
        Map<String, Map<String, String>> appR = readRTxt(symbols.resolve("R.txt"));
        String appPackage = manifestPackage(base.resolve("src/main/AndroidManifest.xml"));
        // Seeded with the app package because aapt's -J output already holds that package's R; a
        // later library with a package already written is skipped, so the first AAR in sorted
        // order supplies that package's names.
        Set<String> written = new HashSet<>(Set.of(appPackage));
        for (String[] lib : libs) {
            // Names come from the library's own R.txt and values from the app's, in one nested
            // class per type; a name the app table lacks becomes 0 or an empty array in fields.
            if (written.add(lib[0])) writeR(gen, lib[0], "R", readRTxt(Paths.get(lib[1])), appR, true, List.of());
        }
        Path holders = base.resolve("buildsrc/holders.txt");
        if (Files.exists(holders)) {
            for (String line : Files.readAllLines(holders)) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                // fully.qualified.Class then the types whose fields it holds; "*" for a nested class per type
                List<String> parts = new ArrayList<>(List.of(line.split("\\s+")));
                String cls = parts.remove(0);
                // List.remove(Object) both reports whether "*" was there and drops it, leaving
                // only the flat types; "a.b.Holder id *" gives class Holder in a.b, nested true,
                // flat [id].
                boolean nested = parts.remove("*");
                // The class must be fully qualified, since the package is everything before its
                // last dot.
                int dot = cls.lastIndexOf('.');
                // Holders take names and values from the app table, so they list every app
                // resource of the chosen types.
                writeR(gen, cls.substring(0, dot), cls.substring(dot + 1), appR, appR, nested, parts);
            }
        }

        // Written under test-classes so it sits on the test classpath as
        // com/android/tools/test_config.properties, the path Robolectric reads.
        Path cfg = Files.createDirectories(testClasses.resolve("com/android/tools"));
        Files.writeString(cfg.resolve("test_config.properties"),
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                        + "android_merged_resources=" + base.resolve("src/main/res") + "\n"
                        + "android_merged_assets=" + assets + "\n"
                        + "android_resource_apk=" + apk + "\n"
                        + "android_custom_package=" + appPackage + "\n");
    }

    /**
     * The AAR is read as one stream, so each entry's bytes are taken with readAllBytes before the
     * next getNextEntry; a null resOut means only classes are extracted.
     */
    static void unpack(Path aar, Path classes, Path resOut, List<String[]> libs, List<Path> resDirs) throws IOException {
        String pkg = null;
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    unzipClasses(new ByteArrayInputStream(zin.readAllBytes()), classes);
                } else if (resOut != null && n.startsWith("res/")) {
                    // dir is the resource folder name: res/values-v31/strings.xml gives
                    // values-v31.
                    String dir = n.substring(4, n.indexOf('/', 4));
                    Matcher m = Pattern.compile("-v(\\d+)$").matcher(dir);
                    // Folders qualified with an API level above 29 are dropped: values-v31 gives
                    // 31 and is skipped, drawable-v21 gives 21 and is kept.
                    if (m.find() && Integer.parseInt(m.group(1)) > 29) continue;
                    Path to = resOut.resolve(n);
                    Files.createDirectories(to.getParent());
                    byte[] data = zin.readAllBytes();
                    // Only .xml entries are decoded as UTF-8 and passed through fixXml; other
                    // files are copied byte for byte.
                    if (n.endsWith(".xml")) data = fixXml(dir, new String(data, "UTF-8")).getBytes("UTF-8");
                    Files.write(to, data);
                } else if (resOut != null && n.equals("R.txt")) {
                    Files.createDirectories(resOut);
                    Files.write(resOut.resolve("R.txt"), zin.readAllBytes());
                } else if (n.equals("AndroidManifest.xml")) {
                    // The package is the first package="..." match in the raw manifest text.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zin.readAllBytes(), "UTF-8"));
                    if (m.find()) pkg = m.group(1);
                }
            }
        }
        if (resOut == null) return;
        // Macros are inlined only after the whole AAR is on disk, because a macro defined in one
        // file can be used in another.
        if (Files.isDirectory(resOut.resolve("res"))) {
            inlineMacros(resOut.resolve("res"));
            resDirs.add(resOut.resolve("res"));
        }
        // An AAR becomes a library entry only when it has both a manifest package and an R.txt.
        if (pkg != null && Files.exists(resOut.resolve("R.txt"))) libs.add(new String[]{pkg, resOut.resolve("R.txt").toString()});
    }

    /** aapt v1 reads older resource XML than the AARs ship: each rewrite fixes one thing it rejects. */
    static String fixXml(String dir, String s) {
        // Declarations of android:lStar are removed and its uses moved to the app namespace;
        // xmlns:app is then added to the first <selector when the file lacks it.
        s = s.replaceAll("<attr name=\"android:lStar\"\\s*/>", "");
        s = s.replace("android:lStar=", "app:lStar=");
        if (s.contains("app:lStar=") && !s.contains("xmlns:app=")) {
            s = s.replaceFirst("<selector", "<selector xmlns:app=\"http://schemas.android.com/apk/res-auto\"");
        }
        // <id name="x"/> becomes <item type="id" name="x"/>.
        s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // format is stripped from attr declarations of android: attributes, whether it comes after
        // name or before it.
        s = s.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                .replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1");
        // <dimen name="w">50%</dimen> becomes <item type="dimen" name="w"
        // format="fraction">50%</item>.
        s = s.replaceAll("<dimen name=\"([^\"]+)\">([-0-9.]+%)</dimen>", "<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
        // Outside values folders each "@id/ reference becomes "@+id/, so an id used but declared
        // nowhere is created.
        if (!dir.startsWith("values")) s = s.replaceAll("\"@id/", "\"@+id/");
        return s;
    }

    static void inlineMacros(Path res) throws IOException {
        Map<String, String> macros = new HashMap<>();
        Pattern def = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
        for (Path f : files) {
            Matcher m = def.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        if (macros.isEmpty()) return;
        for (Path f : files) {
            String s = Files.readString(f), t = def.matcher(s).replaceAll("");
            // quoteReplacement keeps any $ or \ in the macro text literal.
            t = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(t).replaceAll(m -> Matcher.quoteReplacement(macros.get(m.group(1))));
            if (!t.equals(s)) Files.writeString(f, t);
        }
    }

    /**
     * Only .class entries are copied, each to its path inside the jar under out, replacing a class
     * of the same name from an earlier jar.
     */
    static void unzipClasses(InputStream jar, Path out) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(jar)) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                if (e.isDirectory() || !e.getName().endsWith(".class")) continue;
                Path to = out.resolve(e.getName());
                Files.createDirectories(to.getParent());
                Files.write(to, zin.readAllBytes());
            }
        }
    }

    /** R.txt: "int type name value" or "int[] styleable name { ... }"; type -> name -> line. */
    static Map<String, Map<String, String>> readRTxt(Path f) throws IOException {
        // TreeMaps keep types and names sorted, so the generated source order is stable; "int id
        // title 0x1" is stored under id, then title, as "int 0x1", and lines with fewer than four
        // parts are skipped.
        Map<String, Map<String, String>> r = new TreeMap<>();
        for (String line : Files.readAllLines(f)) {
            String[] p = line.split(" ", 4);
            if (p.length < 4) continue;
            r.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], p[0] + " " + p[3]);
        }
        return r;
    }

    /**
     * Writes pkg.cls with the names of {@code names} and the values of {@code values}: a nested class
     * per type if {@code nested}, and the fields of the {@code flat} types directly in the class.
     */
    static void writeR(Path gen, String pkg, String cls, Map<String, Map<String, String>> names,
                       Map<String, Map<String, String>> values, boolean nested, List<String> flat) throws IOException {
        // Nested classes each get a fresh seen set, while all flat types share one, so a name
        // present in two flat types is written once, from the first type listed.
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class " + cls + " {\n");
        Set<String> seen = new HashSet<>();
        for (Map.Entry<String, Map<String, String>> t : names.entrySet()) {
            // With nested false every type is skipped here and only flat fields are written.
            if (!nested) continue;
            sb.append("  public static final class ").append(t.getKey()).append(" {\n");
            fields(sb, t.getValue(), values.getOrDefault(t.getKey(), Map.of()), new HashSet<>());
            sb.append("  }\n");
        }
        for (String type : flat) fields(sb, names.getOrDefault(type, Map.of()), values.getOrDefault(type, Map.of()), seen);
        sb.append("}\n");
        Path f = gen.resolve(pkg.replace('.', '/')).resolve(cls + ".java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb.toString());
    }

    /**
     * The kind (int or int[]) comes from the names line and the value from the text after the
     * first space of the values line: a values line "int[] { 0x1, 0x2 }" writes "new int[] { 0x1,
     * 0x2 }".
     */
    static void fields(StringBuilder sb, Map<String, String> names, Map<String, String> values, Set<String> seen) {
        for (Map.Entry<String, String> e : names.entrySet()) {
            if (!seen.add(e.getKey())) continue;
            String v = values.get(e.getKey());
            boolean array = e.getValue().startsWith("int[]");
            if (v == null) v = array ? "int[] { }" : "int 0";
            String value = v.substring(v.indexOf(' ') + 1);
            sb.append("    public static final ").append(array ? "int[] " : "int ").append(e.getKey())
                    .append(" = ").append(array ? "new int[] " + value : value).append(";\n");
        }
    }

    /**
     * Throws when the manifest has no package attribute, which stops main before the library R
     * classes are written.
     */
    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IllegalStateException("no package in the manifest");
        return m.group(1);
    }

    /**
     * A missing directory gives an empty list.
     */
    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) { return s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
    }

    /**
     * Reverse order puts each child before its parent, so every directory is empty when it is
     * deleted; a missing dir is left as is.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
