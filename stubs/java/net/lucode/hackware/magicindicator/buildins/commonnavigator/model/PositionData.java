// Small replacement of an unserved library (MagicIndicator, net.lucode.hackware.magicindicator),
// written from the app's callers: where one tab title sits, for the indicator under it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int mLeft;
    public int mRight;
}
