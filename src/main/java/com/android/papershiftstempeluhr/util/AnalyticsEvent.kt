/*
 * Gathers fixed analytics event descriptors into nested singleton objects. They are grouped first
 * by module (Stamping, WorkingSession, Admin, Settings) and then by screen. Each module object
 * takes its module value from classSimpleName() on itself, and each screen object does the same
 * for its screen value. Every event with an identifier pairs those two values with a fixed
 * identifier string. Most screen objects also expose screenEvent, a String made from an EventInfo
 * built without an identifier. Kotlin objects initialize on first access, so reading an event
 * initializes its enclosing objects, and an event that reads another module's value initializes
 * that module object too.
 */
package com.android.papershiftstempeluhr.util

import com.lanvitix.shared.utility.utils.EventInfo
import com.lanvitix.shared.utility.utils.classSimpleName

object AnalyticsEvent {

    object Stamping {
        /**
         * This is public, unlike WorkingSession's module, because Admin.SyncEmployees reads it
         * from outside Stamping. Nested objects such as SingleMode and OrgMode refer to it
         * unqualified.
         */
        val module = Stamping.classSimpleName()

        /**
         * The identifier strings here repeat those in OrgMode exactly. Only the screen value,
         * taken from each object's own classSimpleName(), tells the two sets of events apart.
         */
        object SingleMode {
            private val screen = SingleMode.classSimpleName()

            val startWorkingSession = EventInfo(module = module, screen = screen, identifier = "startWS")
            val endWorkingSession = EventInfo(module = module, screen = screen, identifier = "endWS")
            val startBreak = EventInfo(module = module, screen = screen, identifier = "startBreak")
            val endBreak = EventInfo(module = module, screen = screen, identifier = "endBreak")
            // Long clicks get their own identifiers, separate from the plain click events above,
            // so the two gestures on the same control are reported separately.
            val startWorkingSessionLongClick = EventInfo(module = module, screen = screen, identifier = "startWSLongClick")
            val endWorkingSessionLongClick = EventInfo(module = module, screen = screen, identifier = "endWSLongClick")
            val startBreakLongClick = EventInfo(module = module, screen = screen, identifier = "startBreakLongClick")
            val endBreakLongClick = EventInfo(module = module, screen = screen, identifier = "endBreakLongClick")
            val workingSessionList = EventInfo(module = module, screen = screen, identifier = "workingSessionList")
            val settings = EventInfo(module = module, screen = screen, identifier = "settingsIcon")
        }

        object OrgMode {
            private val screen = OrgMode.classSimpleName()

            val startWorkingSession = EventInfo(module = module, screen = screen, identifier = "startWS")
            val endWorkingSession = EventInfo(module = module, screen = screen, identifier = "endWS")
            val startBreak = EventInfo(module = module, screen = screen, identifier = "startBreak")
            val endBreak = EventInfo(module = module, screen = screen, identifier = "endBreak")
            val startWorkingSessionLongClick = EventInfo(module = module, screen = screen, identifier = "startWSLongClick")
            val endWorkingSessionLongClick = EventInfo(module = module, screen = screen, identifier = "endWSLongClick")
            val startBreakLongClick = EventInfo(module = module, screen = screen, identifier = "startBreakLongClick")
            val endBreakLongClick = EventInfo(module = module, screen = screen, identifier = "endBreakLongClick")
            val selectEmployee = EventInfo(module = module, screen = screen, identifier = "selectEmployee")
            val settings = EventInfo(module = module, screen = screen, identifier = "settingsIcon")
        }

        /**
         * These events are nested in Stamping but are built with Settings.module, so they report
         * the Settings module. Reading any of them also initializes the Settings object.
         */
        object Signature {
            private val screen = Signature.classSimpleName()

            val done = EventInfo(module = Settings.module, screen = screen, identifier = "doneIcon")
            val clean = EventInfo(module = Settings.module, screen = screen, identifier = "cleanIcon")
            val back = EventInfo(module = Settings.module, screen = screen, identifier = "backIcon")
        }

        object AutoPauseList {
            /**
             * The event is tagged with Stamping.module and the screen of this object.
             * Settings.AutoPauseList has the same object name but builds its events with the
             * Settings module, so the two differ at least by module.
             */
            val select = EventInfo(module = Stamping.module, screen = AutoPauseList.classSimpleName(), identifier = "select")
        }

        object AddTagsAndNote {
            private val screen = AddTagsAndNote.classSimpleName()

            /**
             * screenEvent is a String, the toString() of an EventInfo built with no identifier, so
             * it can't be passed where an EventInfo is expected. Like Signature, this screen's
             * events carry Settings.module rather than Stamping.module.
             */
            val screenEvent = EventInfo(module = Settings.module, screen = screen).toString()
            val selectAll = EventInfo(module = Settings.module, screen = screen, identifier = "selectAll")
            val cancel = EventInfo(module = Settings.module, screen = screen, identifier = "cancelBtn")
            val done = EventInfo(module = Settings.module, screen = screen, identifier = "done")
            val showPreviousNotes = EventInfo(module = Settings.module, screen = screen, identifier = "showPrevNotesBtn")
            val previousNoteSelected = EventInfo(module = Settings.module, screen = screen, identifier = "prevNoteSelected")
        }
    }

    object WorkingSession {
        /**
         * This is private because only the nested screen objects read it. Edit, in contrast,
         * borrows Admin.module.
         */
        private val module = WorkingSession.classSimpleName()

        /**
         * Inside WorkingSession this object shadows kotlin.collections.List. A List type written
         * anywhere within WorkingSession resolves to this object unless it is fully qualified.
         */
        object List {
            private val screen = List.classSimpleName()

            val screenEvent = EventInfo(module = module, screen = screen).toString()
            val startDateFilter = EventInfo(module = module, screen = screen, identifier = "startFilterClick")
            val endDateFilter = EventInfo(module = module, screen = screen, identifier = "endFilterClick")
            val startDateSelected = EventInfo(module = module, screen = screen, identifier = "startDateSelected")
            val endDateSelected = EventInfo(module = module, screen = screen, identifier = "endDateSelected")
        }

        object Edit {
            private val screen = Edit.classSimpleName()

            /**
             * Edit events take Admin.module, while the sibling screens List, Details and Notes use
             * the WorkingSession module.
             */
            val screenEvent = EventInfo(module = Admin.module, screen = screen).toString()
            val startDate = EventInfo(module = Admin.module, screen = screen, identifier = "startDateClick")

            val endDate = EventInfo(module = Admin.module, screen = screen, identifier = "endDateClick")
            val startTime = EventInfo(module = Admin.module, screen = screen, identifier = "startTimeClick")
            val endTime = EventInfo(module = Admin.module, screen = screen, identifier = "endTimeClick")
            val cancel = EventInfo(module = Admin.module, screen = screen, identifier = "cancelBtn")
            val save = EventInfo(module = Admin.module, screen = screen, identifier = "saveBtn")
        }

        object Details {
            private val screen = Details.classSimpleName()

            val screenEvent = EventInfo(module = module, screen = screen).toString()
            val showNotes = EventInfo(module = module, screen = screen, identifier = "showNotesBtn")
        }

        object Notes {
            /**
             * Notes has only a screen event, so its screen value is computed inline instead of
             * being kept in a private field.
             */
            val screenEvent = EventInfo(module = module, screen = Notes.classSimpleName()).toString()
        }
    }

    object Admin {
        /**
         * This is public because WorkingSession.Edit builds its events from it outside the Admin
         * object.
         */
        val module = Admin.classSimpleName()

        object Menu {
            private val screen = Menu.classSimpleName()
            val deleteEmployee = EventInfo(module = module, screen = screen, identifier = "deleteEmployeeIcon")
            val editEmployee = EventInfo(module = module, screen = screen, identifier = "editEmployeeIcon")
            val syncEmployee = EventInfo(module = module, screen = screen, identifier = "syncEmployeeIcon")
            val unSyncEmployee = EventInfo(module = module, screen = screen, identifier = "unsyncEmployeeIcon")
            val settings = EventInfo(module = module, screen = screen, identifier = "settingsIcon")
        }

        object Pin {
            private val screen = Pin.classSimpleName()

            val screenEvent = EventInfo(module = module, screen = screen).toString()
            val save = EventInfo(module = module, screen = screen, identifier = "saveBtn")
            val forgotPin = EventInfo(module = module, screen = screen, identifier = "forgotPinBtn")
            val forgotPinSave = EventInfo(module = module, screen = screen, identifier = "forgotPinSaveBtn")
        }

        object SyncEmployeeBottomSheet {
            private val screen = SyncEmployeeBottomSheet.classSimpleName()

            val screenEvent = EventInfo(module = module, screen = screen).toString()
            val floatingButton = EventInfo(module = module, screen = screen, identifier = "floatBtn")
            val addNewEmployee = EventInfo(module = module, screen = screen, identifier = "addEmp")
            val syncExistingEmployee = EventInfo(module = module, screen = screen, identifier = "syncBtn")
        }

        object SyncEmployees {
            private val screen = SyncEmployees.classSimpleName()

            /**
             * This screen sits under Admin but every event in it is tagged with Stamping.module.
             * Reading one therefore initializes the Stamping object.
             */
            val screenEvent = EventInfo(module = Stamping.module, screen = screen).toString()
            val selectAll = EventInfo(module = Stamping.module, screen = screen, identifier = "selectAllCheckbox")
            val sync = EventInfo(module = Stamping.module, screen = screen, identifier = "syncBtn")
            val cancel = EventInfo(module = Stamping.module, screen = screen, identifier = "cancelBtn")
        }

        object AddEmployee {
            private val screen = AddEmployee.classSimpleName()

            val screenEvent = EventInfo(module = module, screen = screen).toString()
            /**
             * Inside Admin, the qualified Admin.module and the unqualified module name the same
             * property, so save and screenEvent report the same module.
             */
            val save = EventInfo(module = Admin.module, screen = screen, identifier = "save")
        }
    }

    object Settings {
        /**
         * This is public because Stamping.Signature and Stamping.AddTagsAndNote read it from
         * outside Settings.
         */
        val module = Settings.classSimpleName()

        object General {
            private val screen = General.classSimpleName()

            val screenEvent = EventInfo(module = module, screen = screen).toString()
            // Each identifier string is the value the event carries. Renaming the string changes
            // what the event reports, while the Kotlin property name can change without affecting
            // it.
            val signatureToStamp = EventInfo(module = module, screen = screen, identifier = "signatureToStampSwitch")
            val pinToStamp = EventInfo(module = module, screen = screen, identifier = "pinToStampSwitch")
            val adminPinSave = EventInfo(module = module, screen = screen, identifier = "adminPinSaveBtn")
            val autoEndWorkingSession = EventInfo(module = module, screen = screen, identifier = "autoEndWSSwitch")
            val autoEndWorkingSessionTimeSelected = EventInfo(module = module, screen = screen, identifier = "autoEndWSTimeSelected")
            val showTotalWorkingSessionTime = EventInfo(module = module, screen = screen, identifier = "showTotalWSTimeSwitch")
            val quickStartWorkingSession = EventInfo(module = module, screen = screen, identifier = "quickStartWSSwitch")
            val hideMotivationalMessage = EventInfo(module = module, screen = screen, identifier = "hideMessagesSwitch")
        }

        object Support {
            private val screen = Support.classSimpleName()

            val screenEvent = EventInfo(module = module, screen = screen).toString()
            val settingsSupportCard = EventInfo(module = module, screen = screen, identifier = "settingsSupportCard")
            val contactUs = EventInfo(module = module, screen = screen, identifier = "contactUsBtn")
            val faq = EventInfo(module = module, screen = screen, identifier = "faqBtn")
        }

        object Tagging {
            private val screen = Tagging.classSimpleName()

            val screenEvent = EventInfo(module = module, screen = screen).toString()
            val showTags = EventInfo(module = module, screen = screen, identifier = "showAvailableTags")
            val refreshTags = EventInfo(module = module, screen = screen, identifier = "refreshTags")
            val selectAll = EventInfo(module = module, screen = screen, identifier = "selectAll")
            val cancel = EventInfo(module = module, screen = screen, identifier = "cancelBtn")
            val save = EventInfo(module = module, screen = screen, identifier = "saveBtn")
        }

        object SettingsList {
            /**
             * SettingsList exposes only a screen event, with its screen value taken inline from
             * the object itself.
             */
            val screenEvent = EventInfo(module = module, screen = SettingsList.classSimpleName()).toString()
        }

        object AutoPauseList {
            /**
             * Within Settings, the unqualified name AutoPauseList resolves to this object rather
             * than Stamping.AutoPauseList, so the screen value comes from this object.
             */
            private val screen = AutoPauseList.classSimpleName()

            val screenEvent = EventInfo(module = module, screen = screen).toString()
            val addAutoPause = EventInfo(module = module, screen = screen, identifier = "addBtn")
            /**
             * These three identifiers start with a capital letter, unlike the camel-case
             * identifiers elsewhere. Being plain strings, they are passed exactly as written.
             */
            val itemSelected = EventInfo(module = module, screen = screen, identifier = "Selected")
            val autoPauseDeleted = EventInfo(module = module, screen = screen, identifier = "Deleted")
            val autoPauseEdited = EventInfo(module = module, screen = screen, identifier = "Edited")
            val save = EventInfo(module = module, screen = screen, identifier = "saveBtn")
        }

        object LanvitixCloud {
            private val screen = LanvitixCloud.classSimpleName()

            /**
             * The login and logout events share module and screen with this screen event and
             * differ only by identifier.
             */
            val screenEvent = EventInfo(module = module, screen = screen).toString()
            val login = EventInfo(module = module, screen = screen, identifier = "loginBtn")
            val logout = EventInfo(module = module, screen = screen, identifier = "logoutBtn")
        }
    }
}
