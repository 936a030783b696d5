// Stand-in for MagicIndicator IPagerNavigator (not served): what a MagicIndicator shows and drives with page events.
package net.lucode.hackware.magicindicator.abs;

/**
 * Lacks onDetachFromMagicIndicator and notifyDataSetChanged, which the real interface declares.
 */
public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
