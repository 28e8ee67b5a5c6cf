/*
 * Saved view state that carries, besides the parent's state, a map of extra Bundles keyed by
 * String. writeToParcel writes the entry count, then all keys as a string array, then all Bundles
 * as a typed array. The private Parcel constructor reads them back in that same order to rebuild
 * the map. CREATOR sends both createFromParcel forms to that constructor, passing a null loader
 * when none is given.
 */
package app.ui.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public class ExtendableSavedState extends AbsSavedState {

    /**
     * Keys must be Strings and values Bundles, because writeToParcel casts each entry to those
     * types.
     */
    public final SimpleArrayMap states;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ExtendableSavedState{")
                .append(Integer.toHexString(System.identityHashCode(this)))
                .append(" states=")
                .append(states)
                .append("}");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // Entries are copied by index, so keys[i] and bundles[i] stay paired; with 2 entries the
        // parcel holds 2, then [k0, k1], then [b0, b1].
        final int N = states.size();
        out.writeInt(N);
        final String[] keys = new String[N];
        final Bundle[] bundles = new Bundle[N];
        for(int i=0; i < N; i++) {
            keys[i] = (String) states.keyAt(i);
            bundles[i] = (Bundle) states.valueAt(i);
        }
        out.writeStringArray(keys);
        out.writeTypedArray(bundles, 0);
    }

    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        states = new SimpleArrayMap();
    }

    private ExtendableSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        final int N = in.readInt();
        // Both arrays are sized from the count first because readStringArray and readTypedArray
        // fill an existing array of the written length.
        final String[] keys = new String[N];
        in.readStringArray(keys);
        final Bundle[] bundles = new Bundle[N];
        in.readTypedArray(bundles, Bundle.CREATOR);
        // Sizing the map to N lets the pairs be put back without regrowth.
        states = new SimpleArrayMap(N);
        for(int i=0; i < N; i++)
            states.put(keys[i], bundles[i]);
    }

    public static final Parcelable.Creator<ExtendableSavedState> CREATOR =
            new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {

                @Override
                public ExtendableSavedState createFromParcel(Parcel source) {
                    return new ExtendableSavedState(source, null);
                }

                @Override
                public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
                    return new ExtendableSavedState(in, loader);
                }

                @Override
                public ExtendableSavedState[] newArray(int size) {
                    return new ExtendableSavedState[size];
                }

            };

}
