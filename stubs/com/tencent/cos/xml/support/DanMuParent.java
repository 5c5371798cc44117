// Stand-in for the danmuku library's parent-view interface (com.anbetter.danmuku, not served),
// under the name the app's code uses for it: the view that holds the scrolling lines.
package com.tencent.cos.xml.support;

public interface DanMuParent {
    void clear();
}
