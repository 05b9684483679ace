// Stand-in for the data binding runtime's ObservableField (androidx.databinding:databinding-runtime,
// not served): a value holder that notifies its callbacks (property id 0) when set to another value.
package androidx.databinding;

import androidx.annotation.Nullable;

public class ObservableField<T> extends BaseObservable {

    private T mValue;

    public ObservableField() {
    }

    @Nullable
    public T get() {
        return mValue;
    }

    /** Stores value and notifies, unless it is the value already held. */
    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
