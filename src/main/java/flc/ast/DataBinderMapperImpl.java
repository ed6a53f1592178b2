package flc.ast;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps each of the app's layouts to its binding: layout "item_week" to
 * flc.ast.databinding.ItemWeekBindingImpl, whose constructor gets the component, the root and the
 * views of its sViewsWithIds table (a constructor taking (Object, View, int) gets no views).
 * The views go in table order when they fit the constructor one to one (the root first when it takes
 * one view more than the table has); otherwise in ascending id order, the order of the generated
 * fields, passing over views of another type (views whose fields were left out).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        StringBuilder name = new StringBuilder("flc.ast.databinding.");
        // Each underscore-separated part gets an upper-case first letter: activity_home becomes
        // ActivityHome.
        for (String part : view.getResources().getResourceEntryName(layoutId).split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        Class<?> type;
        try {
            type = Class.forName(name.append("BindingImpl").toString());
        } catch (ClassNotFoundException e) {
            // An unknown layout yields null, leaving the caller free to try other mappers.
            return null;
        }
        try {
            Constructor<?> constructor = type.getConstructors()[0];
            Class<?>[] params = constructor.getParameterTypes();
            if (params[2] == int.class) {
                return (ViewDataBinding) constructor.newInstance(bindingComponent, view, 0);
            }
            SparseIntArray ids = (SparseIntArray) type.getField("sViewsWithIds").get(null);
            // More parameters than table views means the root is passed too: the camera binding
            // has nine parameters against six views.
            boolean withRoot = params.length - 2 > ids.size();
            View[] bySlot = new View[ids.size()];
            List<View> byId = new ArrayList<>();
            for (int i = 0; i < ids.size(); i++) {
                View found = view.findViewById(ids.keyAt(i));
                // Slots count from 1; a view absent from the layout stays null and fails the type
                // check.
                bySlot[ids.valueAt(i) - 1] = found;
                byId.add(found);
            }
            List<View> inSlots = new ArrayList<>(List.of(bySlot));
            if (withRoot) {
                inSlots.add(0, view);
                byId.add(0, view);
            }
            Object[] args = new Object[params.length];
            args[0] = bindingComponent;
            args[1] = view;
            // Table order with an exact count is tried first; ascending-id order with skipping
            // only if that fails.
            if (!fill(params, inSlots, args, false) && !fill(params, byId, args, true)) {
                throw new IllegalStateException(type.getName() + " does not fit the views of its layout");
            }
            return (ViewDataBinding) constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            // Reflection failures become unchecked, as getDataBinder declares no checked
            // exceptions.
            throw new IllegalStateException(e);
        }
    }

    /** Puts the views into args from index 2 on; only with skip may views of another type be passed over. */
    private static boolean fill(Class<?>[] params, List<View> views, Object[] args, boolean skip) {
        if (!skip && views.size() != params.length - 2) {
            return false;
        }
        int next = 0;
        for (int i = 2; i < params.length; i++) {
            // A view passed over here is never used for a later parameter.
            while (next < views.size() && skip && !params[i].isInstance(views.get(next))) {
                next++;
            }
            if (next == views.size() || !params[i].isInstance(views.get(next))) {
                return false;
            }
            args[i] = views.get(next++);
        }
        return true;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and non-layout tags map to 0, meaning no layout.
        if (tag == null || !tag.startsWith("layout/")) {
            return 0;
        }
        try {
            // Strips the prefix and the last underscore's suffix: "layout/activity_home_0" reads
            // R.layout.activity_home.
            return R.layout.class.getField(tag.substring(7, tag.lastIndexOf('_'))).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
