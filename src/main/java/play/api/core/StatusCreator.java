/*
 * Rebuilds a Status from a SafeParcel stream. It finds the object's end offset, then reads fields
 * by id until that offset: 1 status code, 2 message, 3 resolution PendingIntent, 4
 * ConnectionResult, 1000 version. Unknown ids are skipped. After ensureAtEnd checks the stream
 * position, the constructor is picked by whether a ConnectionResult arrived. Absent fields keep 0
 * or null.
 */
package play.api.core;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        PendingIntent pendingIntent = null;
        String str = null;
        ConnectionResult connectionResult = null;
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header are the field id; the header goes whole to each
            // reader, which uses the rest for the payload length.
            switch ((char) header) {
                case 1:
                    i2 = SafeParcelReader.readInt(parcel, header);
                    // continue and the default's break both return to the while test, so the order
                    // of the cases, with 1000 placed after default, changes nothing.
                    continue;
                case 2:
                    str = SafeParcelReader.createString(parcel, header);
                    continue;
                case 3:
                    // Nested parcelables are built through their own CREATOR, reading only the
                    // bytes the header declares.
                    pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    continue;
                case 4:
                    // When this field is present the PendingIntent from field 3 is dropped: a
                    // parcel with code 6, message "m", an intent and a ConnectionResult yields new
                    // Status(connectionResult, "m", 6).
                    connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    continue;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                case 1000:
                    i = SafeParcelReader.readInt(parcel, header);
                    continue;
            }
        }
        // Throws if reading ran past the end offset, so a corrupt length fails here instead of
        // returning a partial Status.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Field 1000 (i) is the version code, which no public Status constructor takes; a
        // connection result brings its own resolution intent.
        return connectionResult != null ? new Status(connectionResult, str, i2) : new Status(i2, str, pendingIntent);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new Status[size];
    }
}
