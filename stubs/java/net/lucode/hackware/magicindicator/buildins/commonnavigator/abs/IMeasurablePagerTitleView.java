// Small replacement of an unserved library (MagicIndicator, net.lucode.hackware.magicindicator),
// written from the app's callers: a tab title that tells where its text lies within it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
