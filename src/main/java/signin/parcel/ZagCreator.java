package signin.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.signin.internal.zag;

import java.util.ArrayList;

import okio.t_2;

public final class ZagCreator implements Parcelable.Creator {
    public ZagCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = t_2.K(parcel);
        String text = null;
        ArrayList list = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId != '\u0001') {
                if (fieldId != '\u0002') {
                    t_2.J(parcel, header);
                } else {
                    text = t_2.m(parcel, header);
                }
            } else {
                list = t_2.o(parcel, header);
            }
        }
        t_2.r(parcel, end);
        return new zag(list, text);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zag[size];
    }
}
