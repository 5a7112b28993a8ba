// Small replacement of an unserved library (MagicIndicator, net.lucode.hackware.magicindicator),
// written from the app's callers: a tab strip that follows a pager's callbacks.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
