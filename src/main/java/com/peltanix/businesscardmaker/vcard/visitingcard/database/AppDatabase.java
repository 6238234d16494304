/*
 * Declares the Room database with its three data access objects. Callers go through
 * provider.getInstance, which builds the database on first use and returns the same object
 * afterwards.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.card.CardDao;
import app.card.RegisterDao;
import app.card.ServiceDao;

import kotlin.jvm.internal.Intrinsics;

public abstract class AppDatabase extends RoomDatabase {

    public abstract CardDao getCardDao();
    public abstract RegisterDao getRegisterDao();
    public abstract ServiceDao getServiceDao();


   public static volatile AppDatabase instance;

   public static final class Provider {

      public final AppDatabase getInstance(Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         AppDatabase instance = AppDatabase.instance;
         if (instance == null) {
            synchronized(this) {
               // Another thread may have built it while this one waited.
               instance = AppDatabase.instance;
               if (instance == null) {
                  // The application context keeps the shared database from holding a reference to
                  // whichever activity asked first.
                  Context ctx = context.getApplicationContext();
                  Intrinsics.checkNotNullExpressionValue(ctx, "context.applicationContext");
                  // On a schema version change with no migration, destructive fallback drops and
                  // recreates the tables, so stored cards are lost. Main-thread queries let
                  // callers such as the delete callback run DAO calls on the UI thread.
                  instance = Room.databaseBuilder(ctx, AppDatabase.class, "BusinessCArd")
                        .fallbackToDestructiveMigration()
                        .allowMainThreadQueries()
                        .build();
                  AppDatabase.instance = instance;
               }
            }
         }

         return instance;
      }
   }

   public static final AppDatabase.Provider provider = new AppDatabase.Provider();
}
