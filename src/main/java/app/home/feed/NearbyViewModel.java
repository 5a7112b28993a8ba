/*
 * Holds the filter state that the feed controllers read: coordinates, province, city and label.
 * The location fields are seeded from LocationUtil.lastLocation when it exists, with fixed
 * fallbacks otherwise. refreshSignal is observed by NearbyFragment.
 */
package app.home.feed;

import com.amap.api.location.AMapLocation;

import androidx.lifecycle.MutableLiveData;

import app.home.pager.PagesViewModel;
import app.util.LocationUtil;

public final class NearbyViewModel extends PagesViewModel {
    public final MutableLiveData<Boolean> refreshSignal;
    public NearbyViewModel() {
        // Four controllers are registered in a fixed order; NearbyFragment reloads them by number,
        // 2 after locating and 3 after choosing a label.
        this.addController(new FollowFeedLoader(this));
        this.addController(new HomeViewModel(this));
        this.addController(new NearUserPager(this));
        this.addController(new LabelFeedLoader(this));
        // Without a known location the feed falls back to Beijing.
        String cityName = "北京市";
        AMapLocation loc = LocationUtil.lastLocation;
        String provinceName;
        // The province falls back when there is no last location or it has no province; the city
        // below falls back the same way.
        if (loc == null || (provinceName = loc.getProvince()) == null) {
            provinceName = "北京市";
        }
        this.province = provinceName;
        loc = LocationUtil.lastLocation;
        if (loc != null) {
            String locationCity = loc.getCity();
            if (locationCity != null) {
                cityName = locationCity;
            }
        }
        this.city = cityName;
        loc = LocationUtil.lastLocation;
        this.latitude = loc != null ? loc.getLatitude() : 39.92;
        loc = LocationUtil.lastLocation;
        // The fallback coordinates are used only when there is no last location at all, paired
        // with the fallback region.
        this.longitude = loc != null ? loc.getLongitude() : 116.46;
        this.label = "";
        this.refreshSignal = new MutableLiveData<>(Boolean.FALSE);
    }

    public double latitude;
    public double longitude;
    /**
     * Starts empty until the label filter or NearbyFragment sets it.
     */
    public String label;
    public String city;
    public String province;
}
