/*
 * Each test checks one helper on its own, either by round-tripping a value or by comparing with a
 * fixed expected string, and no test depends on another. The cache-file test sets
 * AppContext.application before FileUtils writes. The preference-store test writes through plain
 * SharedPreferences and reads back through PreferenceStore.
 */
package com.tencent.cos.xml.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** JSON, the cache file, MD5, escapers, pairs and comparators. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilitiesTest {

    @Test
    public void jsonRoundTripsThroughGsonAndThePairMap() {
        Map<String, List<Integer>> value = Collections.singletonMap("days", Arrays.asList(1, 2));
        String json = JsonUtil.toJson(value);
        // The nested getType calls build Map<String, List<Integer>>, so Gson reads the numbers as
        // Integers rather than its default Doubles, and equals holds.
        assertEquals(value, JsonUtils.GSON.fromJson(json, JsonUtils.getType(Map.class, String.class,
                JsonUtils.getType(List.class, Integer.class))));

        JsonPairMap map = new JsonPairMap();
        map.pairs.put("b", "2");
        map.pairs.put("a", "1");
        // Pairs are written as an array of two-element arrays, in insertion order: "b" before "a",
        // as they were put.
        assertEquals("[[\"b\",\"2\"],[\"a\",\"1\"]]", map.toJson());
        assertEquals(map.pairs, new JsonPairMap(map.toJson()).pairs);
        // A malformed entry ends the parse and keeps the pairs before it.
        assertEquals(Collections.singletonMap("a", "1"), new JsonPairMap("[[\"a\",\"1\"],[\"b\"],[\"c\",\"3\"]]").pairs);
    }

    @Test
    public void cacheFileIsWrittenAndReadBack() throws Exception {
        AppContext.application = RuntimeEnvironment.getApplication();
        String path = FileUtils.writeCacheFile("{\"k\":1}");
        // The file is always named pt.json, inside whatever directory FileUtils picks.
        assertTrue(path.endsWith(File.separator + "pt.json"));
        assertEquals("{\"k\":1}", new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
        // delete returns true, and the file is gone afterwards.
        assertTrue(FileUtils.delete(path));
        assertTrue(!new File(path).exists());
    }

    @Test
    public void preferenceStoreNamesItsFileByTheDigestOfUserAndSuffix() {
        Application app = RuntimeEnvironment.getApplication();
        StoreConfig config = new StoreConfig();
        config.suffix = "_s";
        // The file name is the MD5 of the user id joined with the suffix: "u1" and "_s" give
        // md5("u1_s"). A store for the same user with a default StoreConfig does not see "k", so
        // it opens a different file.
        app.getSharedPreferences(Md5Utils.md5("u1_s"), 0).edit().putString("k", "v").commit();
        PreferenceStore store = new PreferenceStore(app, "u1", config);
        assertTrue(store.hasKey("k"));
        assertTrue(!store.hasKey("other"));
        assertTrue(!new PreferenceStore(app, "u1", new StoreConfig()).hasKey("k"));
    }

    @Test
    public void md5GivesUpperCaseHexAndTheSaltedDigest() {
        // Plain MD5 of "abc", written as upper-case hex.
        assertEquals("900150983CD24FB0D6963F7D28E17F72", Md5Utils.md5("abc"));
        // The salted digest of the same input differs from the plain MD5 above.
        assertEquals("1E21F6DA01C5047E4BF45B0496BD6937", new CipherHelper("salt").digest("abc"));
    }

    @Test
    public void escapersWriteUnicodeAndNumericEntities() {
        assertEquals("caf\\u00E9 \\uD83D\\uDE00", UnicodeEscaper.rangeOf(32, 0x7f).translate("café \uD83D\uDE00"));
        // Code points from 0x7f upward become decimal entities: é, which is 0xE9, is written as
        // &#233;.
        assertEquals("caf&#233;", NumericEntityEscaper.create(0x7f, Integer.MAX_VALUE).translate("café"));
    }

    @Test
    public void pairsCompareByValueAndStringsSortNaturally() {
        // Pairs whose parts are equal are equal, even when the right part is null on both sides.
        assertEquals(new ImmutablePair<>(1, null), new ImmutablePair<>(1, null));
        assertNotEquals(new ImmutablePair<>(1, "a"), new ImmutablePair<>(1, "b"));
        // For left 1 and right "a", the expected hash is 31 + "a".hashCode(), that is, 31 times
        // the left hash plus the right hash.
        assertEquals(31 + "a".hashCode(), new ImmutablePair<>(1, "a").hashCode());
        List<String> names = Arrays.asList("pear", "Apple", "apple");
        names.sort(new StringComparator(new StringSorter()));
        // For these three names the expected order is also plain String order.
        assertEquals(Arrays.asList("Apple", "apple", "pear"), names);
    }
}
