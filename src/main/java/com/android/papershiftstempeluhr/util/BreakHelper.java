/*
 * Singleton wrapper that creates and updates breaks through a BreakDao and stamps new breaks with
 * the TimeService's current time. setData must be called before the other methods, otherwise the
 * null DAO or time service throws a NullPointerException.
 */
package com.android.papershiftstempeluhr.util;

import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.db.BreakDao;
import com.android.papershiftstempeluhr.model.Break;

import rx.Observable;

public class BreakHelper {
    private static BreakHelper breakHelperInstance;

    private TimeService timeService;
    private BreakDao breakDao;

    private BreakHelper() {
    }

    public static BreakHelper getInstance() {
        if (breakHelperInstance == null) {
            breakHelperInstance = new BreakHelper();
        }
        return breakHelperInstance;
    }

    public void setData(BreakDao breakDao, TimeService timeService) {
        this.breakDao = breakDao;
        this.timeService = timeService;
    }

    /**
     * Observable.just takes an already computed value, so the insert runs when this method is
     * called, not on subscription. The returned id is then loaded back as the full Break.
     */
    public Observable<Break> createBreak(long employeeId, long work_session_id, String signatureBase64, String secure_id) {
        return Observable.just(breakDao.createBreak(employeeId, 1, work_session_id, timeService.getTimeStamp(), signatureBase64, secure_id))
                               .flatMap(id -> breakDao.getBreakById(id, false));
    }

    /**
     * Uses the same eager insert as createBreak and also links the break to the given AutoPause
     * id.
     */
    public Observable<Break> createAutoBreak(long employeeId, long work_session_id, String signatureBase64, String secure_id, long autoPauseId) {
        return Observable.just(breakDao.createAutomaticBreak(employeeId, 1, work_session_id, timeService.getTimeStamp(), 0, signatureBase64, secure_id, autoPauseId))
                               .flatMap(id -> breakDao.getBreakById(id, false));
    }

    public Observable<Integer> updateBreak(Break aBreak) {
        return breakDao.updateBreak(aBreak);
    }

}
