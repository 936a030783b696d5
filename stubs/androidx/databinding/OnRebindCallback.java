// Stand-in for androidx.databinding.OnRebindCallback (databinding-runtime, which no registry serves).
package androidx.databinding;

public abstract class OnRebindCallback<T extends ViewDataBinding> {

    /** Called before a pending rebind runs; returning false cancels it (then onCanceled is called). */
    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
