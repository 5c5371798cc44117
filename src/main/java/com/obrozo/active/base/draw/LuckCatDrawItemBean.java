/*
 * A single entry in the lucky-draw list, carrying a reward id, a part type, image ids, texts and
 * the view type a multi-type list adapter uses to choose a layout. Each constructor fills a
 * different subset of fields, and fields it skips keep Java defaults (0, null or false).
 */
package com.obrozo.active.base.draw;

import com.module.weather.bean.BaseItemBean;

public class LuckCatDrawItemBean implements BaseItemBean {
    public int rewardId;
    public int drawPartType;
    public int imageId;
    public String desc;
    public int sceneType;

    public int smallImageId;

    public String tipDesc;
    public int itemType;
    /**
     * When true, the adapter shows the scroll background view on this item's row, and when false
     * it hides it.
     */
    public boolean scroll = false;


    /**
     * This constructor leaves itemType at 0 and imageId at 0, so getItemType reports 0 for items
     * built this way.
     */
    public LuckCatDrawItemBean(int rewardId, int drawPartType, String desc, int sceneType) {
        this.rewardId = rewardId;
        this.drawPartType = drawPartType;
        this.desc = desc;
        this.sceneType = sceneType;
    }

    public LuckCatDrawItemBean(int rewardId, int drawPartType, int imageId, String desc, int itemType) {
        this.rewardId = rewardId;
        this.drawPartType = drawPartType;
        this.imageId = imageId;
        this.desc = desc;
        this.itemType = itemType;
    }

    public LuckCatDrawItemBean(int rewardId, int drawPartType, int imageId, int smallImageId, String desc, int itemType) {
        this.rewardId = rewardId;
        this.drawPartType = drawPartType;
        this.imageId = imageId;
        this.smallImageId = smallImageId;
        this.desc = desc;
        this.itemType = itemType;
    }

    /**
     * The multi-item adapter calls this to pick the layout registered for the returned type.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public String toString() {
        // The text includes only the fields listed here, so smallImageId, sceneType and tipDesc
        // never appear in it.
        return "LuckCatDrawItemBean{" +
                ", rewardId=" + rewardId +
                ", drawPartType=" + drawPartType +
                ", imageId=" + imageId +
                ", desc='" + desc + '\'' +
                ", itemType=" + itemType +
                ", scroll=" + scroll +
                '}';
    }
}
