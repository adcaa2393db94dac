/*
 * Builds one GraphQLDB on the first provideGraphQLDB call through openOrRebuild, caches it, and
 * returns that same instance on every later call. buildDatabase registers the step migrations from
 * the companion object, plus destructive fallbacks for versions they cannot reach. openOrRebuild
 * forces the file open at once so failures surface there, then deletes the file and retries once.
 * nukeGraphQLDB empties the tables of the cached instance without closing or deleting it.
 */
package inc.zerofinancial.level.data.local.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import inc.zerofinancial.level.core.helpers.ZeroLogger
import inc.zerofinancial.level.manager.ZeroPrefsManager

/**
 * The Context serves both the builder and deleteDatabase, so both resolve DB_NAME in this app's
 * database directory.
 */
class GraphQLDBManagerImpl(
    val context: Context,
    val prefsManager: ZeroPrefsManager
) : IGraphQLDBManager {

    /**
     * Null until the first provideGraphQLDB call; nukeGraphQLDB does nothing while it is null, and
     * nothing in this class sets it back to null.
     */
    private var graphQLDB: GraphQLDB? = null

    override fun provideGraphQLDB(): GraphQLDB {
        // openOrRebuild returns a non-null instance on every path, so the assertion below holds
        // once this runs. An unopened fallback instance is cached just like a healthy one.
        if (graphQLDB == null) graphQLDB = openOrRebuild()
        return graphQLDB!!
    }

    /**
     * Only logs. Room calls onCreate when it creates the schema in an empty file, and
     * onDestructiveMigration when it drops the tables because no migration path reaches the
     * current version.
     */
    private val graphQLDBCallback = object : RoomDatabase.Callback() {
        override fun onCreate(db: SupportSQLiteDatabase) {
            super.onCreate(db)
            ZeroLogger.info("GraphQL Database created.")
        }

        override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
            super.onDestructiveMigration(db)
            ZeroLogger.warn("GraphQL Database destructed; cache will rehydrate from server.")
        }
    }

    /**
     * Each call makes a new instance, which Room opens only on first access. Room chains
     * migrations by their start and end versions, so their order here does not matter: a file at
     * version 14 runs migration_14_15 and keeps its rows. When no chain reaches the current
     * version, or the file is newer than it, the fallbacks drop and recreate every table instead
     * of throwing.
     */
    private fun buildDatabase(): GraphQLDB =
        Room
            .databaseBuilder(context, GraphQLDB::class.java, DB_NAME)
            .fallbackToDestructiveMigration()
            .fallbackToDestructiveMigrationOnDowngrade()
            .addMigrations(migration_1_2)
            .addMigrations(migration_2_3)
            .addMigrations(migration_3_4)
            .addMigrations(migration_4_5)
            .addMigrations(migration_5_6)
            .addMigrations(migration_6_7)
            .addMigrations(migration_7_8)
            .addMigrations(migration_8_9)
            .addMigrations(migration_9_10)
            .addMigrations(migration_10_11)
            .addMigrations(migration_11_12)
            .addMigrations(migration_14_15)
            .addCallback(graphQLDBCallback)
            .build()

    // Opens the database eagerly; if that fails, the database file is deleted
    // and rebuilt. If the rebuild fails too, an unopened instance is returned.
    private fun openOrRebuild(): GraphQLDB {
        // Reading writableDatabase forces Room to create, migrate and validate the schema now.
        // Without it, a failure would surface at the first DAO call, outside this try.
        return try {
            buildDatabase().also { it.openHelper.writableDatabase }
        } catch (t: Throwable) {
            ZeroLogger.warn(
                "GraphQL DB open failed (${t.javaClass.simpleName}: ${t.message}); " +
                    "wiping cache and rebuilding. Auth state preserved."
            )
            // deleteDatabase removes this database file and its journal files only; other app
            // storage such as preferences stays as it is.
            context.deleteDatabase(DB_NAME)
            try {
                // The second attempt finds no file, so Room takes the create path and runs no
                // migration.
                buildDatabase().also { it.openHelper.writableDatabase }
            } catch (t2: Throwable) {
                ZeroLogger.warn(
                    "GraphQL DB rebuild also failed (${t2.javaClass.simpleName}: ${t2.message}); " +
                        "returning unopened instance."
                )
                // Returned without forcing the open, so Room tries again on first use, and any
                // failure then reaches the DAO caller instead of this method.
                buildDatabase()
            }
        }
    }

    /**
     * clearAllTables deletes every row but keeps the file, schema and version, so no migration
     * follows; Room rejects this call on the main thread.
     */
    override fun nukeGraphQLDB() {
        graphQLDB?.clearAllTables()
    }

    companion object {
        /**
         * Changing this name makes Room open a new, empty file and leaves the old one on disk.
         */
        private const val DB_NAME = "database-graph-ql.db"
        const val DB_VERSION = 15
        /**
         * SQLite allows ADD COLUMN with NOT NULL only when a non-null DEFAULT is given, so each
         * boolean flag gets DEFAULT 0 and existing rows read false.
         */
        internal val migration_1_2: Migration =
            object : Migration(1, 2) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL(
                        "ALTER TABLE RoomCreditCardProductGraphQL ADD COLUMN " +
                            "shouldDisplayAddSkipPayReliefOnDashboard INTEGER DEFAULT 0 NOT NULL"
                    )
                    database.execSQL(
                        "ALTER TABLE RoomCreditCardProductGraphQL ADD COLUMN " +
                            "settlementStatus TEXT DEFAULT NULL"
                    )
                    database.execSQL(
                        "ALTER TABLE RoomCreditCardProductGraphQL ADD COLUMN " +
                            "financialSituationReviewEligible INTEGER DEFAULT 0 NOT NULL"
                    )
                    database.execSQL(
                        "ALTER TABLE RoomCreditCardProductGraphQL ADD COLUMN " +
                            "isAutopayActivationPending INTEGER DEFAULT 0 NOT NULL"
                    )
                    database.execSQL(
                        "ALTER TABLE RoomLoanProductGraphQL ADD COLUMN " +
                            "isPointOfSaleDisputePaymentProtected INTEGER DEFAULT 0 NOT NULL"
                    )
                    database.execSQL(
                        "ALTER TABLE RoomCustomerGraphQL ADD COLUMN " +
                            "isInSettlement INTEGER DEFAULT 0 NOT NULL"
                    )
                    database.execSQL(
                        "ALTER TABLE RoomCustomerGraphQL ADD COLUMN " +
                            "isSettlementCompleted INTEGER DEFAULT 0 NOT NULL"
                    )
                }
            }

        /**
         * Same pattern for one flag: existing customers get canManageDebitCard = 0.
         */
        internal val migration_2_3: Migration =
            object : Migration(2, 3) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL(
                        "ALTER TABLE RoomCustomerGraphQL ADD COLUMN " +
                            "canManageDebitCard INTEGER DEFAULT 0 NOT NULL"
                    )
                }
            }

        /**
         * Creates the table for the RoomNotifCategoryPref entity. Without IF NOT EXISTS this fails
         * if the table already exists, and its columns must match what Room derives from the
         * entity or validation rejects the file.
         */
        internal val migration_3_4: Migration =
            object : Migration(3, 4) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL(
                        "CREATE TABLE RoomNotifCategoryPref (\n" +
                            "    uuid TEXT PRIMARY KEY NOT NULL,\n" +
                            "    customerUuid TEXT NOT NULL,\n" +
                            "    notificationCategoryId TEXT DEFAULT NULL,\n" +
                            "    selectedDeliveryMethod TEXT DEFAULT NULL,\n" +
                            "    enabled INTEGER DEFAULT 0 NOT NULL,\n" +
                            "    productId TEXT DEFAULT NULL,\n" +
                            "    productType TEXT DEFAULT NULL,\n" +
                            "    last4 TEXT DEFAULT NULL,\n" +
                            "    productUuid TEXT DEFAULT NULL,\n" +
                            "    description TEXT DEFAULT NULL,\n" +
                            "    descriptionExtended TEXT DEFAULT NULL,\n" +
                            "    metaCategory TEXT DEFAULT NULL\n" +
                            ")"
                    )
                }
            }

        /**
         * These columns have no NOT NULL and no default, so rows that exist before this step hold
         * NULL in all seven.
         */
        internal val migration_4_5: Migration =
            object : Migration(4, 5) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("ALTER TABLE RoomNotifCategoryPref ADD COLUMN categoryValue INTEGER")
                    database.execSQL("ALTER TABLE RoomNotifCategoryPref ADD COLUMN categoryInputType TEXT")
                    database.execSQL("ALTER TABLE RoomNotifCategoryPref ADD COLUMN categoryMax INTEGER")
                    database.execSQL("ALTER TABLE RoomNotifCategoryPref ADD COLUMN categoryMin INTEGER")
                    database.execSQL("ALTER TABLE RoomNotifCategoryPref ADD COLUMN categoryName TEXT")
                    database.execSQL("ALTER TABLE RoomNotifCategoryPref ADD COLUMN categoryType TEXT")
                    database.execSQL("ALTER TABLE RoomNotifCategoryPref ADD COLUMN categoryDescription TEXT")
                }
            }

        /**
         * Two nullable text columns, so old rows start with NULL.
         */
        internal val migration_5_6: Migration =
            object : Migration(5, 6) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL(
                        "ALTER TABLE RoomCreditCardProductGraphQL ADD COLUMN " +
                            "paymentProtectionStatus TEXT DEFAULT NULL",
                    )
                    database.execSQL(
                        "ALTER TABLE RoomCreditCardProductGraphQL ADD COLUMN " +
                            "paymentProtectionSsoPath TEXT DEFAULT NULL",
                    )
                }
            }
        /**
         * Changes two tables in one step. The open helper runs the upgrade in a transaction, so a
         * failure leaves the file at version 6.
         */
        internal val migration_6_7: Migration =
            object : Migration(6, 7) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("ALTER TABLE RoomCreditCardPaymentGraphQL ADD COLUMN paymentMethod TEXT DEFAULT NULL")
                    database.execSQL("ALTER TABLE RoomCreditCardPaymentGraphQL ADD COLUMN confirmationID TEXT DEFAULT NULL")
                    database.execSQL("ALTER TABLE RoomLoanPaymentGraphQL ADD COLUMN method TEXT DEFAULT NULL")
                }
            }
        /**
         * A REAL column for the amount and a TEXT column for its display string, both nullable.
         */
        internal val migration_7_8: Migration =
            object : Migration(7, 8) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("ALTER TABLE RoomCustomerGraphQL ADD COLUMN settlementAmountDueRemaining REAL DEFAULT NULL")
                    database.execSQL("ALTER TABLE RoomCustomerGraphQL ADD COLUMN settlementAmountDueRemainingDisplay TEXT DEFAULT NULL")
                }
            }
        /**
         * The same NOT NULL flag that migration_1_2 added to the credit card product table, now
         * added to the loan product table.
         */
        internal val migration_8_9: Migration =
            object : Migration(8, 9) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("ALTER TABLE RoomLoanProductGraphQL ADD COLUMN financialSituationReviewEligible INTEGER DEFAULT 0 NOT NULL")
                }
            }
        /**
         * Declared ahead of migration_9_10, which does not matter because Room chains steps by
         * version number. IF NOT EXISTS keeps the CREATE from failing when the table already
         * exists.
         */
        internal val migration_10_11: Migration =
            object : Migration(10, 11) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // Creating the RoomLoanTaskGraphQL table
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS RoomLoanTaskGraphQL (\n" +
                            "    uuid TEXT PRIMARY KEY NOT NULL,\n" +
                            "    productUuid TEXT NOT NULL,\n" +
                            "    id TEXT,\n" +
                            "    type TEXT,\n" +
                            "    status TEXT,\n" +
                            "    amount REAL,\n" +
                            "    amountCents INTEGER,\n" +
                            "    amountDisplay TEXT,\n" +
                            "    effDate TEXT,\n" +
                            "    createdAt TEXT,\n" +
                            "    paymentUuid TEXT\n" +
                            ")"
                    )
                    // SQLite accepts the single-quoted name as a column identifier here, so this
                    // adds a NOT NULL column isOptedIntoRcc that is 0 for existing rows.
                    database.execSQL("ALTER TABLE RoomLoanProductGraphQL ADD COLUMN 'isOptedIntoRcc' INTEGER NOT NULL DEFAULT 0")
                }
            }
        /**
         * The reward fields are nullable INTEGER columns, so existing rows read NULL, not 0.
         */
        internal val migration_9_10: Migration =
            object : Migration(9, 10) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("ALTER TABLE RoomCreditCardProductGraphQL ADD COLUMN isRewardsEnable INTEGER DEFAULT NULL")
                    database.execSQL("ALTER TABLE RoomCreditCardProductGraphQL ADD COLUMN newLifeTimeRewards INTEGER DEFAULT NULL")
                    database.execSQL("ALTER TABLE RoomCreditCardProductGraphQL ADD COLUMN newPointBalance INTEGER DEFAULT NULL")
                    database.execSQL("ALTER TABLE RoomCreditCardProductGraphQL ADD COLUMN newCycleBalance INTEGER DEFAULT NULL")
                    database.execSQL("ALTER TABLE RoomCreditCardProductGraphQL ADD COLUMN rewardProgram TEXT")
                }
            }
        /**
         * Unlike the earlier NOT NULL flags, this column is nullable, so existing rows hold NULL.
         */
        internal val migration_11_12: Migration =
            object : Migration(11, 12) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("ALTER TABLE RoomCreditCardProductGraphQL ADD COLUMN paymentProtectionEligible INTEGER DEFAULT NULL")
                }
            }

        /**
         * Brings a version-14 file to 15 by adding one nullable column.
         */
        internal val migration_14_15: Migration =
            object : Migration(14, 15) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("ALTER TABLE RoomCreditCardProductGraphQL ADD COLUMN rewardsTypeIsDollars INTEGER DEFAULT NULL")
                }
            }
    }
}
