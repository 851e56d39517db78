/*
 * Drives the tagging settings screen: it exposes boolean settings stored in
 * SharedPreferencesManager and keeps the location's tags in the local TagDao cache in step with
 * the server. getLocationTagsObservable reads the cached tags once, fetches the server tags,
 * stores those it treats as new, then re-reads and emits the full local list. refreshLocationTags,
 * loadLocationTags and getLocalLocationTags subscribe on io, deliver on the main thread and hand
 * the list to the SettingTaggingView. The location id is read once at construction, and clean
 * nulls the collaborators.
 */
package com.android.papershiftstempeluhr.ui.settings.viewmodel;

import androidx.collection.LongSparseArray;

import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.db.TagDao;
import com.android.papershiftstempeluhr.model.LocationTag;
import com.android.papershiftstempeluhr.ui.BaseViewModel;
import com.android.papershiftstempeluhr.ui.ViewListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingTaggingViewModel extends BaseViewModel {

    protected SettingTaggingView view;
    private TagDao tagDao;
    private LanvitixNetworkService lanvitixNetworkService;
    private SharedPreferencesManager sharedPreferencesManager;
    private Observable.Transformer transformer;
    /**
     * Fixed at construction from loadCurrentLocationPsid, so a later location change is not seen
     * by this instance.
     */
    private final long locationId;

    public SettingTaggingViewModel(TagDao tagDao, LanvitixNetworkService lanvitixNetworkService,
                                   Observable.Transformer schedulersTransformer,
                                   SharedPreferencesManager sharedPreferencesManager) {
        this.tagDao = tagDao;
        this.lanvitixNetworkService = lanvitixNetworkService;
        this.sharedPreferencesManager = sharedPreferencesManager;
        this.transformer = schedulersTransformer;
        locationId = sharedPreferencesManager.loadCurrentLocationPsid();
    }

    /**
     * Casts the listener, so one that does not implement SettingTaggingView throws
     * ClassCastException. super is not called, so only view is set here.
     */
    @Override
    public void setViewListener(ViewListener viewListener) {
        this.view = (SettingTaggingView) viewListener;
    }

    public boolean isTaggingEnabled() {
        return sharedPreferencesManager.isTaggingEnabled();
    }

    public boolean isRefreshingAutomaticEnabled() {
        return sharedPreferencesManager.isRefreshingAutomaticEnabled();
    }

    public boolean isClockInEnabled() {
        return sharedPreferencesManager.isClockInEnabled();
    }

    public boolean isClockOutEnabled() {
        return sharedPreferencesManager.isClockOutEnabled();
    }

    public boolean isBreakClockInEnabled() {
        return sharedPreferencesManager.isBreakClockInEnabled();
    }

    public boolean isBreakClockOutEnabled() {
        return sharedPreferencesManager.isBreakClockOutEnabled();
    }

    /**
     * Builds a lookup of cached tag psids, each mapped to true; a null list yields an empty map.
     */
    private LongSparseArray<Boolean> convertTagsToMap(List<LocationTag> locationTags) {
        LongSparseArray<Boolean> locationTagCacheMap = new LongSparseArray<>();
        if (locationTags != null) {
            for (LocationTag locationTag : locationTags) {
                locationTagCacheMap.put(locationTag.getPsid(), true);
            }
        }
        return locationTagCacheMap;
    }

    /**
     * first() takes one emission from the local query so the chain can complete and toList can
     * emit; an empty local query makes first() fail with NoSuchElementException. The server call
     * uses type 1 in employee mode and 0 otherwise. Each new tag gets this locationId before
     * createTagFromCloud stores it, and toList waits for all inserts before the final re-read. If
     * the server returns nothing new, toList emits an empty list and the local tags are still
     * re-read and emitted.
     */
    public Observable<List<LocationTag>> getLocationTagsObservable() {
        return tagDao.getAllTagsWithLocation(locationId)
                .first()
                .map(this::convertTagsToMap)
                .flatMap(tagsMap -> {
                    int type = sharedPreferencesManager.isEmployeeMode() ? 1 : 0;
                    return lanvitixNetworkService.getLocationTags(locationId, type)
                            .flatMap(locationTags -> getLocationTagsNotInCache(locationTags, tagsMap));
                })
                .flatMap(Observable::from)
                .map(locationTag -> {
                    locationTag.setLocationId(locationId);
                    return locationTag;
                })
                .flatMap(locationTag -> {
                    return tagDao.createTagFromCloud(locationTag);
                })
                .toList()
                .flatMap(locationTags -> tagDao.getAllTagsWithLocation(locationId));
    }

    /**
     * Same as loadLocationTags, but first sets the refreshing-tags flag to true; nothing here
     * resets it. Errors become a message, with an empty string for a null error.
     */
    public void refreshLocationTags() {
        sharedPreferencesManager.setRefreshingTags(true);
        getLocationTagsObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(locationTags -> {
                    if (view != null) {
                        view.onListOfTagsLoaded(locationTags);
                    }
                }, error -> {
                    if (view != null) {
                        view.showMessage(error != null ? error.getMessage() : "");
                    }
                });
    }

    public void loadLocationTags() {
        getLocationTagsObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(locationTags -> {
                    if (view != null) {
                        view.onListOfTagsLoaded(locationTags);
                    }
                }, error -> {
                    if (view != null) {
                        view.showMessage(error != null ? error.getMessage() : "");
                    }
                });
    }

    /**
     * Keeps only the LocationTags from Cloud that are not in the local cache yet
     */
    private Observable<List<LocationTag>> getLocationTagsNotInCache(List<LocationTag> locationTags, LongSparseArray<Boolean> locationTagsMap) {
        List<LocationTag> locationTagList = new ArrayList<>();
        for (LocationTag locationTag : locationTags) {
            // get returns false for keys not in the map, so a tag is kept unless its getId() is
            // present. Example: a map of {5: true} and server tags with ids 5 and 7 keeps only 7.
            if (!locationTagsMap.get(locationTag.getId(), false)) {
                locationTagList.add(locationTag);
            }
        }
        return Observable.just(locationTagList);
    }


    /**
     * Methods that use tagDao, lanvitixNetworkService or sharedPreferencesManager must not be
     * called after this, or they hit null fields.
     */
    @Override
    public void clean() {
        // view is not cleared here, so callbacks from subscriptions still running can still reach
        // it.
        tagDao = null;
        lanvitixNetworkService = null;
        sharedPreferencesManager = null;
    }

    /**
     * Returns null once clean has run.
     */
    public SharedPreferencesManager getSharedPreferencesManager() {
        return sharedPreferencesManager;
    }

    /**
     * Reads only the local cache for this location, with no server call.
     */
    public void getLocalLocationTags() {
        tagDao.getAllTagsWithLocation(locationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(locationTags -> {
                    if (view != null) {
                        view.onListOfTagsLoaded(locationTags);
                    }
                }, error -> {
                    if (view != null) {
                        view.showMessage(error != null ? error.getMessage() : "");
                    }
                });
    }

    /**
     * Null or empty input does nothing. Each tag goes to updateLocationTag on io; results and
     * errors are discarded and nothing is delivered to the main thread, so the caller gets no
     * signal of success or failure.
     */
    public void cacheLocationTags(final List<LocationTag> locationTags) {
        if (locationTags != null && locationTags.size() > 0) {
            Observable.from(locationTags).flatMap(locationTag -> tagDao.updateLocationTag(locationTag))
                    .toList()
                    .subscribeOn(Schedulers.io())
                    .subscribe(locationTags1 -> {
                    }, e -> {
                    });
        }
    }

    /**
     * Implemented by the view this model is attached to; it receives the local tag list for the
     * location.
     */
    public interface SettingTaggingView extends ViewListener {
        void onListOfTagsLoaded(List<LocationTag> locationTags);
    }
}
