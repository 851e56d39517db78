package com.android.papershiftstempeluhr.networking.models

/**
 * Body type of networking.api.TimeTrackingAPIService, which nothing calls yet: it has no fields until a caller reads one.
 */
class WorkingSession
