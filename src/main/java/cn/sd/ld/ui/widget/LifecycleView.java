/*
 * A View that registers as an observer of its host FragmentActivity's lifecycle and routes each
 * event to an empty hook that subclasses override. Registration happens only through initView,
 * which posts it to run after the view is attached; if no activity is found, nothing is
 * registered.
 */
package cn.sd.ld.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class LifecycleView extends View implements LifecycleEventObserver {

    public LifecycleView(Context context) {
        this(context, null);
    }
    public LifecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * Uses the view's own context first, then the context of the window's content view; returns
     * null if neither is a FragmentActivity.
     */
    public FragmentActivity getActivity() {
        Context context = getContext();
        if (context instanceof FragmentActivity) {
            return (FragmentActivity) context;
        }
        final View rootView = this.getRootView();
        final View decorView = rootView.findViewById(android.R.id.content);
        if (decorView == null) {
            return null;
        }
        context = decorView.getContext();
        return context instanceof FragmentActivity ? (FragmentActivity) context : null;
    }
    /**
     * Posting defers the lookup until the view has a root; subclasses must call this themselves,
     * because the constructors here do not.
     */
    public void initView(Context context, AttributeSet attrs) {
        post(()-> {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.getLifecycle().addObserver(this);
            }
        });
    }

    public void onCreate() {
    }
    public void onDestroy() {
    }
    public void onStop() {
    }
    public void onResume() {
    }
    public void onStart() {
    }
    public void onPause(){
    }
    /**
     * Each standard event calls the matching hook; ON_ANY is ignored.
     */
    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event){
            case ON_CREATE:
                onCreate();
                break;
            case ON_START:
                onStart();
                break;
            case ON_RESUME:
                onResume();
                break;
            case ON_PAUSE:
                onPause();
                break;
            case ON_STOP:
                onStop();
                break;
            case ON_DESTROY:
                onDestroy();
                break;
            default:
                break;
        }
    }
}
