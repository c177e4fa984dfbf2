package bbc.mobile.news.v3.inflaters;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.util.FontCache;

/**
 * Resolves view tags against a fixed prefix list and sets a typeface on every TextView it creates.
 */
public class CustomFontLayoutInflater extends LayoutInflater {

    /**
     * Prefixes are tried in this order and the first class that loads wins. An android.widget
     * class therefore shadows a custom widget with the same simple name.
     */
    private static final String[] classPrefixes = {
            "android.widget.",
            "android.webkit.",
            "bbc.mobile.news.v3.widget."
    };

    public CustomFontLayoutInflater(Context context) {
        super(context);
    }

    protected CustomFontLayoutInflater(LayoutInflater original, Context newContext) {
        super(original, newContext);
    }

    @Override
    public LayoutInflater cloneInContext(Context newContext) {
        // Clones must be the same type, or views inflated through the cloned inflater would lose
        // the font handling.
        return new CustomFontLayoutInflater(this, newContext);
    }

    /**
     * Tries each known class prefix before falling back to the default inflation, so that framework,
     * web and custom views can all be created from their tag. Text views get the font from their attributes.
     *
     * @param name
     * @param attrs
     * @param parent
     * @return a view from the specified tag.
     * @throws ClassNotFoundException
     */
    private View createViewFromTag(String name, AttributeSet attrs, View parent) throws ClassNotFoundException {
        View view = null;

        for (String classPrefix : classPrefixes) {
            try {
                // A missing class or failed inflation under one prefix is swallowed so the next
                // prefix can be tried.
                view = createView(name, classPrefix, attrs);
            } catch (ClassNotFoundException | InflateException ignored) {
            }
            if (view != null) break;
        }

        //in case this is not a custom view and no exception occurs, we use the original method
        if (view == null) {
            // No prefix matched. The default lookup is called with or without the parent, matching
            // how this method was reached.
            if (parent == null) {
                view = super.onCreateView(name, attrs);
            } else {
                view = super.onCreateView(parent, name, attrs);
            }
        }

        // This also matches TextView subclasses, and it replaces any typeface the view set up from
        // its own style.
        if (view != null && view instanceof TextView) {
            applyFont(attrs, (TextView) view, getContext());
        }

        return view;
    }

    @Override
    protected View onCreateView(View parent, String name, AttributeSet attrs) throws ClassNotFoundException {
        return createViewFromTag(name, attrs, parent);
    }

    @Override
    protected View onCreateView(String name, AttributeSet attrs) throws ClassNotFoundException {
        return createViewFromTag(name, attrs, null);
    }

    /**
     * The typeface families available are "sans-serif-light, sans-serif-medium, sans-serif-regular".
     * @param attrs
     * @param context
     */
    public static void applyFont(AttributeSet attrs, TextView textView, Context context) {
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FontFamily);
        final String fontFamily = array.getString(R.styleable.FontFamily_android_fontFamily);

        if ("sans-serif-light".equals(fontFamily)) {
            if (context.getResources().getDisplayMetrics().density < 1) {
                textView.setTypeface(FontCache.INSTANCE.loadTypeface(context, "fonts/Roboto-Regular.ttf"));
            } else {
                textView.setTypeface(FontCache.INSTANCE.loadTypeface(context, "fonts/Roboto-Light.ttf"));
            }
        } else if ("sans-serif-medium".equals(fontFamily)) {
            textView.setTypeface(FontCache.INSTANCE.loadTypeface(context, "fonts/Roboto-Medium.ttf"));
        } else {
            textView.setTypeface(FontCache.INSTANCE.loadTypeface(context, "fonts/Roboto-Regular.ttf"));
        }
        // Must stay after the last read of the array.
        array.recycle();
    }

}
