/*
 * Rebuilds a Scope from a SafeParcel stream. validateObjectHeader returns the end offset of the
 * object. The loop reads one field header at a time until that offset, dispatching on the field
 * id. Fields it does not know are skipped, so newer writers stay readable. ensureAtEnd then checks
 * that the loop stopped exactly at the end. newArray supplies the typed array that Parcel needs
 * for Scope lists.
 */
package play.api.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScopeCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id; the full
            // header is still passed to each reader for the length.
            switch ((char) header) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Skipping advances past the field's payload; without it the next readInt
                    // would land inside that payload.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the position overran the end offset, which would mean a field claimed more
        // bytes than the object holds.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // A missing field keeps its default of 0 or null. Field 1 is the version code, which the
        // public Scope constructor does not take.
        return new Scope(str);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new Scope[size];
    }
}
