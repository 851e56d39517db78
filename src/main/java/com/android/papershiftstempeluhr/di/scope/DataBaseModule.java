/*
 * Creates one instance of each DAO and a single DaoManager for a database whose name the caller
 * supplies, then hands those same objects out as singletons. The constructor does all of the setup
 * eagerly, so every field is already filled by the time any provider method runs. setupDataBase
 * registers each DAO implementation with the DaoManager builder under DATABASE_VERSION, which ties
 * all the DAOs to one database. The working-session DAO is the only one that receives
 * collaborators after construction, and it gets them through its provider method.
 */
package com.android.papershiftstempeluhr.di.scope;

import android.app.Application;

import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.db.AdminDao;
import com.android.papershiftstempeluhr.db.AdminDaoImpl;
import com.android.papershiftstempeluhr.db.AutoPauseDao;
import com.android.papershiftstempeluhr.db.AutoPauseDaoImpl;
import com.android.papershiftstempeluhr.db.BreakDao;
import com.android.papershiftstempeluhr.db.BreakDaoImpl;
import com.android.papershiftstempeluhr.db.EmployeeDao;
import com.android.papershiftstempeluhr.db.EmployeeDaoImpl;
import com.android.papershiftstempeluhr.db.EnterpriseDao;
import com.android.papershiftstempeluhr.db.EnterpriseDaoImpl;
import com.android.papershiftstempeluhr.db.LocationDao;
import com.android.papershiftstempeluhr.db.LocationDaoImpl;
import com.android.papershiftstempeluhr.db.NoteDao;
import com.android.papershiftstempeluhr.db.NoteDaoImpl;
import com.android.papershiftstempeluhr.db.TagDao;
import com.android.papershiftstempeluhr.db.TagDaoImpl;
import com.android.papershiftstempeluhr.db.WorkingSessionDao;
import com.android.papershiftstempeluhr.db.WorkingSessionDaoImpl;
import com.hannesdorfmann.sqlbrite.dao.Dao;
import com.hannesdorfmann.sqlbrite.dao.DaoManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class DataBaseModule {

    private static final int DATABASE_VERSION = 20; // if you change db data/tables you should update this

    /**
     * This is the database name given to the DaoManager builder; it must be assigned before
     * setupDataBase runs because the builder reads it.
     */
    private final String dbName;
    private TagDao tagDao;
    private NoteDao noteDao;
    private BreakDao breakSessionDao;
    private AutoPauseDao autoPauseDao;
    private EnterpriseDao enterpriseDao;
    private AdminDao adminDao;
    private EmployeeDao employeeDao;
    private LocationDao locationDao;
    private WorkingSessionDao workingSessionDao;
    /**
     * Built once in setupDataBase and returned by providesDaoManager, it holds all nine DAOs
     * registered there.
     */
    private DaoManager daoManager;

    public DataBaseModule(ClockApp clockApp, String dBaseString) {
        dbName = dBaseString;
        // The order matters because setupDataBase passes dbName to databaseName(); calling it
        // before the assignment would give the builder a null name. ClockApp is passed where an
        // Application is expected.
        setupDataBase(clockApp);
    }

    @Provides @Singleton TagDao provideTagDao() {
        return tagDao;
    }

    @Provides @Singleton EnterpriseDao providesEnterpriseDao() {
        return enterpriseDao;
    }

    @Provides
    @Singleton
    AdminDao providesAdminDao() {
        return adminDao;
    }

    @Provides @Singleton LocationDao providesLocationDao() {
        return locationDao;
    }

    @Provides @Singleton EmployeeDao providesEmployeeDao() {
        return employeeDao;
    }

    @Provides @Singleton AutoPauseDao providesAutoPauseDao() {
        return autoPauseDao;
    }

    @Provides @Singleton WorkingSessionDao providesWorkingSessionDao(TimeService timeService, LanvitixNetworkService lanvitixNetworkService, SharedPreferencesManager sharedPreferencesManager, EmployeeDao employeeDao) {
        workingSessionDao.injectTimeService(timeService);
        workingSessionDao.injectLanvitixNetworkService(lanvitixNetworkService);
        workingSessionDao.injectSharedPreferencesManager(sharedPreferencesManager);
        workingSessionDao.injectEmployeeDao(employeeDao);
        return workingSessionDao;
    }

    @Provides @Singleton BreakDao providesBreakDaoDao() {
        return breakSessionDao;
    }

    @Provides @Singleton NoteDao providesNoteDao() {
        return noteDao;
    }

    @Provides @Singleton DaoManager providesDaoManager() {
        return daoManager;
    }

    /**
     * Creates the DAO objects first so that the builder registers the very instances the provider
     * methods later return. Each cast to an Impl type succeeds because the field was just assigned
     * that type.
     */
    private void setupDataBase(Application app) {
        enterpriseDao = new EnterpriseDaoImpl();
        adminDao = new AdminDaoImpl();
        locationDao = new LocationDaoImpl();
        employeeDao = new EmployeeDaoImpl();
        autoPauseDao = new AutoPauseDaoImpl();
        workingSessionDao = new WorkingSessionDaoImpl();
        breakSessionDao = new BreakDaoImpl();
        noteDao = new NoteDaoImpl();
        tagDao = new TagDaoImpl();

        // The DaoManager opens the named database under DATABASE_VERSION with every DAO attached,
        // and logging(true) turns on the library's logging for it.
        daoManager = DaoManager.with(app)
                .databaseName(dbName)
                .version(DATABASE_VERSION)
                .add((EnterpriseDaoImpl) enterpriseDao)
                .add((AdminDaoImpl) adminDao)
                .add((LocationDaoImpl) locationDao)
                .add((EmployeeDaoImpl) employeeDao)
                .add((AutoPauseDaoImpl) autoPauseDao)
                .add((WorkingSessionDaoImpl) workingSessionDao)
                .add((BreakDaoImpl) breakSessionDao)
                .add((NoteDaoImpl) noteDao)
                .add((Dao) tagDao)
                .logging(true)
                .build();
    }
}
