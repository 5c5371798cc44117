package com.tencent.cos.xml.support;

import java.util.List;

/**
 * The bullet-comment lines of earn_lucky_draw_danmu.json: {"data": ["...", ...]}.
 */
public class DanMuListBean {
    public List<String> data;
}
