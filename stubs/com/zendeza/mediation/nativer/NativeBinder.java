// Stand-in for the ZYT mediation SDK (not served): the publisher layout's view ids a feed ad fills
// (0: not bound).
package com.zendeza.mediation.nativer;

public class NativeBinder {
    private final int titleId;
    private final int descriptionId;
    private final int iconId;

    public NativeBinder(int titleId, int descriptionId, int iconId) {
        this.titleId = titleId;
        this.descriptionId = descriptionId;
        this.iconId = iconId;
    }

    public int getTitleId() {
        return titleId;
    }

    public int getDescriptionId() {
        return descriptionId;
    }

    public int getIconId() {
        return iconId;
    }
}
