/*
 * Matches a list of name patterns against animation content walked level by level. matches tests
 * one name, getDepthIncrement says how far to advance in keys, fullyResolvesTo says whether the
 * walk ends on a match, and propagatesTo says whether children are worth searching. addKey and
 * resolve return copies, so a partial path can be extended per branch without affecting siblings.
 */
package com.tencent.cos.xml.support;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A path of content names into an animation. "*" matches one name at its depth, "**" any
 * number of names; "__container" groups are passed through.
 */
public class KeyPath {
    public final List<String> keys;
    @Nullable public KeyPathElement resolvedElement;

    public KeyPath(String... keys) {
        // Arrays.asList gives a fixed-size list, which is why addKey copies through the copy
        // constructor before adding.
        this.keys = Arrays.asList(keys);
    }

    public KeyPath(KeyPath keyPath) {
        this.keys = new ArrayList<>(keyPath.keys);
        this.resolvedElement = keyPath.resolvedElement;
    }

    public KeyPath addKey(String key) {
        KeyPath newKeyPath = new KeyPath(this);
        newKeyPath.keys.add(key);
        return newKeyPath;
    }

    public KeyPath resolve(KeyPathElement element) {
        KeyPath keyPath = new KeyPath(this);
        keyPath.resolvedElement = element;
        return keyPath;
    }

    public boolean matches(String key, int depth) {
        if ("__container".equals(key)) {
            return true;
        }
        if (depth >= keys.size()) {
            return false;
        }
        String keyAtDepth = keys.get(depth);
        return keyAtDepth.equals(key) || keyAtDepth.equals("**") || keyAtDepth.equals("*");
    }

    public int getDepthIncrement(String key, int depth) {
        if ("__container".equals(key)) {
            return 0;
        }
        // A plain name or "*" consumes exactly one level.
        if (!keys.get(depth).equals("**")) {
            return 1;
        }
        if (depth == keys.size() - 1) {
            return 0;
        }
        // With keys ["**","b"] at depth 0, key "b" returns 2, stepping past both entries; key "a"
        // returns 0, so "**" keeps absorbing names.
        return keys.get(depth + 1).equals(key) ? 2 : 0;
    }

    public boolean fullyResolvesTo(String key, int depth) {
        if (depth >= keys.size()) {
            return false;
        }
        boolean isLastDepth = depth == keys.size() - 1;
        String keyAtDepth = keys.get(depth);
        if (!keyAtDepth.equals("**")) {
            boolean matches = keyAtDepth.equals(key) || keyAtDepth.equals("*");
            // A non-globstar entry resolves only at the last depth or just before a trailing "**";
            // for example, ["a","**"] resolves on "a" at depth 0.
            return (isLastDepth || (depth == keys.size() - 2 && endsWithGlobstar())) && matches;
        }
        if (!isLastDepth && keys.get(depth + 1).equals(key)) {
            return depth == keys.size() - 2 || (depth == keys.size() - 3 && endsWithGlobstar());
        }
        if (isLastDepth) {
            return true;
        }
        return depth + 1 >= keys.size() - 1 && keys.get(depth + 1).equals(key);
    }

    public boolean propagatesTo(String key, int depth) {
        if ("__container".equals(key)) {
            return true;
        }
        // Children are searched while keys remain past this depth, or at any depth under "**".
        return depth < keys.size() - 1 || keys.get(depth).equals("**");
    }

    private boolean endsWithGlobstar() {
        return keys.get(keys.size() - 1).equals("**");
    }
}
