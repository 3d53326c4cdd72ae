/*
 * Resolves Android data binding objects for this app's fourteen layouts. A static table turns a
 * layout resource id into a small index from 1 to 14, and getDataBinder then reads the root view's
 * tag, which names the resource folder and the layout, to construct the binding class made for
 * that exact folder variant. getLayoutId goes the other way, from a tag string back to a layout
 * id. Both return null or 0 for anything they do not know. The table is filled once in the static
 * initializer and only read afterwards, so the class keeps no other state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravozo.R;

import app.databinding2.ActivitySignUpBindingImpl;
import app.databinding2.RowNavMenuBindingImpl;
import app.databinding2.ActivitySignUpBindingLargeImpl;
import app.databinding2.RowNavMenuBindingLargeImpl;
import app.databinding2.ActivityChangePasswordBindingImpl;
import app.databinding2.ActivitySignUpBindingXlargeImpl;
import app.databinding2.RowNavMenuBindingXlargeImpl;
import app.databinding2.ActivityChangePasswordBindingLargeImpl;
import app.databinding2.ActivityChangePasswordBindingXlargeImpl;
import app.databinding2.ActivitySpalshBindingImpl;
import app.databinding2.ActivitySpalshBindingLargeImpl;
import app.databinding2.ActivityForgetPasswordBindingImpl;
import app.databinding2.ActivitySpalshBindingXlargeImpl;
import app.databinding2.ActivityForgetPasswordBindingLargeImpl;
import app.databinding2.ActivityForgetPasswordBindingXlargeImpl;
import app.databinding2.AppBarMainBindingImpl;
import app.databinding2.ActivityLessonBindingImpl;
import app.databinding2.AppBarMainBindingLargeImpl;
import app.databinding2.ActivityLessonBindingLargeImpl;
import app.databinding2.AppBarMainBindingXlargeImpl;
import app.databinding2.ActivityLessonBindingXlargeImpl;
import app.databinding2.ContentMainBindingImpl;
import app.databinding2.ActivityLoginBindingImpl;
import app.databinding2.ContentMainBindingLargeImpl;
import app.databinding2.ActivityLoginBindingLargeImpl;
import app.databinding2.ContentMainBindingXlargeImpl;
import app.databinding2.ActivityLoginBindingXlargeImpl;
import app.databinding2.RowLessonLeftBindingImpl;
import app.databinding2.ActivityMainBindingImpl;
import app.databinding2.RowLessonLeftBindingLargeImpl;
import app.databinding2.ActivityMainBindingLargeImpl;
import app.databinding2.RowLessonLeftBindingXlargeImpl;
import app.databinding2.ActivityMainBindingXlargeImpl;
import app.databinding2.RowLessonRightBindingImpl;
import app.databinding2.ActivityPaymentBindingImpl;
import app.databinding2.RowLessonRightBindingLargeImpl;
import app.databinding2.ActivityPaymentBindingLandImpl;
import app.databinding2.RowLessonRightBindingXlargeImpl;
import app.databinding2.ActivityPaymentBindingSw600dpImpl;
import app.databinding2.ActivityPaymentBindingSw720dpImpl;
import app.databinding2.RowMessageBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps each layout resource to the internal index used when picking a binding.
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    static {
        // Capacity 14 matches the fourteen entries put below, so the array never has to grow.
        // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, and
        // getDataBinder treats 0 as a layout it does not handle.
        SparseIntArray sparseIntArray = new SparseIntArray(14);
        INTERNAL_LAYOUT_ID_LOOKUP = sparseIntArray;
        // Indices follow the layout names in alphabetical order and must match the case numbers in
        // getDataBinder. If one side changed alone, a known layout would reach another layout's
        // case, where its tag matches nothing and the call throws.
        sparseIntArray.put(R.layout.activity_change_password, 1);
        sparseIntArray.put(R.layout.activity_forget_password, 2);
        sparseIntArray.put(R.layout.activity_lesson, 3);
        sparseIntArray.put(R.layout.activity_login, 4);
        sparseIntArray.put(R.layout.activity_main, 5);
        sparseIntArray.put(R.layout.activity_payment, 6);
        sparseIntArray.put(R.layout.activity_sign_up, 7);
        sparseIntArray.put(R.layout.activity_spalsh, 8);
        sparseIntArray.put(R.layout.app_bar_main, 9);
        sparseIntArray.put(R.layout.content_main, 10);
        sparseIntArray.put(R.layout.row_lesson_left, 11);
        sparseIntArray.put(R.layout.row_lesson_right, 12);
        sparseIntArray.put(R.layout.row_message, 13);
        sparseIntArray.put(R.layout.row_nav_menu, 14);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 fits the single dependency, the mapper from the library's base adapters
        // module, which the data binding runtime can consult as well for layouts and ids this
        // class does not handle.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Takes the layout id the view was inflated from and returns a new binding that wraps the
     * view. Returns null only when that id is not in the table.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int i) {
        // An id missing from the table reads back as 0, so the check below lets it fall through to
        // return null instead of throwing.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(i);
        if (localizedLayoutId > 0) {
            // Only layouts handled here need a tag. A known layout whose root has no tag is
            // treated as an error rather than as a null result.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each tag has the form folder/name_0, and the folder part picks the class for the
            // variant in use. For example, index 5 with tag layout-large/activity_main_0 yields
            // ActivityMainBindingLargeImpl. Within a case the tags are all distinct, so the order
            // of the checks never changes the result.
            switch (localizedLayoutId) {
                case 1:
                    if ("layout/activity_change_password_0".equals(tag)) {
                        return new ActivityChangePasswordBindingImpl(bindingComponent, view);
                    }
                    if ("layout-xlarge/activity_change_password_0".equals(tag)) {
                        return new ActivityChangePasswordBindingXlargeImpl(bindingComponent, view);
                    }
                    if ("layout-large/activity_change_password_0".equals(tag)) {
                        return new ActivityChangePasswordBindingLargeImpl(bindingComponent, view);
                    }
                    // A known layout whose tag names no listed folder fails here. A new resource
                    // folder for any layout therefore needs its own branch and its own binding
                    // class.
                    throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_forget_password_0".equals(tag)) {
                        return new ActivityForgetPasswordBindingImpl(bindingComponent, view);
                    }
                    if ("layout-xlarge/activity_forget_password_0".equals(tag)) {
                        return new ActivityForgetPasswordBindingXlargeImpl(bindingComponent, view);
                    }
                    if ("layout-large/activity_forget_password_0".equals(tag)) {
                        return new ActivityForgetPasswordBindingLargeImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
                case 3:
                    if ("layout/activity_lesson_0".equals(tag)) {
                        return new ActivityLessonBindingImpl(bindingComponent, view);
                    }
                    if ("layout-large/activity_lesson_0".equals(tag)) {
                        return new ActivityLessonBindingLargeImpl(bindingComponent, view);
                    }
                    if ("layout-xlarge/activity_lesson_0".equals(tag)) {
                        return new ActivityLessonBindingXlargeImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_lesson is invalid. Received: " + tag);
                case 4:
                    if ("layout-xlarge/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingXlargeImpl(bindingComponent, view);
                    }
                    if ("layout-large/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingLargeImpl(bindingComponent, view);
                    }
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                case 5:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(bindingComponent, view);
                    }
                    if ("layout-xlarge/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingXlargeImpl(bindingComponent, view);
                    }
                    if ("layout-large/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingLargeImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                // activity_payment is split by orientation and smallest width (land, sw600dp,
                // sw720dp) rather than by large and xlarge, so it gets four branches where the
                // others get three.
                case 6:
                    if ("layout/activity_payment_0".equals(tag)) {
                        return new ActivityPaymentBindingImpl(bindingComponent, view);
                    }
                    if ("layout-sw600dp/activity_payment_0".equals(tag)) {
                        return new ActivityPaymentBindingSw600dpImpl(bindingComponent, view);
                    }
                    if ("layout-land/activity_payment_0".equals(tag)) {
                        return new ActivityPaymentBindingLandImpl(bindingComponent, view);
                    }
                    if ("layout-sw720dp/activity_payment_0".equals(tag)) {
                        return new ActivityPaymentBindingSw720dpImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
                case 7:
                    if ("layout-large/activity_sign_up_0".equals(tag)) {
                        return new ActivitySignUpBindingLargeImpl(bindingComponent, view);
                    }
                    if ("layout-xlarge/activity_sign_up_0".equals(tag)) {
                        return new ActivitySignUpBindingXlargeImpl(bindingComponent, view);
                    }
                    if ("layout/activity_sign_up_0".equals(tag)) {
                        return new ActivitySignUpBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
                case 8:
                    if ("layout/activity_spalsh_0".equals(tag)) {
                        return new ActivitySpalshBindingImpl(bindingComponent, view);
                    }
                    if ("layout-xlarge/activity_spalsh_0".equals(tag)) {
                        return new ActivitySpalshBindingXlargeImpl(bindingComponent, view);
                    }
                    if ("layout-large/activity_spalsh_0".equals(tag)) {
                        return new ActivitySpalshBindingLargeImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_spalsh is invalid. Received: " + tag);
                case 9:
                    if ("layout/app_bar_main_0".equals(tag)) {
                        return new AppBarMainBindingImpl(bindingComponent, view);
                    }
                    if ("layout-xlarge/app_bar_main_0".equals(tag)) {
                        return new AppBarMainBindingXlargeImpl(bindingComponent, view);
                    }
                    if ("layout-large/app_bar_main_0".equals(tag)) {
                        return new AppBarMainBindingLargeImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
                case 10:
                    if ("layout/content_main_0".equals(tag)) {
                        return new ContentMainBindingImpl(bindingComponent, view);
                    }
                    if ("layout-xlarge/content_main_0".equals(tag)) {
                        return new ContentMainBindingXlargeImpl(bindingComponent, view);
                    }
                    if ("layout-large/content_main_0".equals(tag)) {
                        return new ContentMainBindingLargeImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
                case 11:
                    if ("layout-xlarge/row_lesson_left_0".equals(tag)) {
                        return new RowLessonLeftBindingXlargeImpl(bindingComponent, view);
                    }
                    if ("layout-large/row_lesson_left_0".equals(tag)) {
                        return new RowLessonLeftBindingLargeImpl(bindingComponent, view);
                    }
                    if ("layout/row_lesson_left_0".equals(tag)) {
                        return new RowLessonLeftBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_lesson_left is invalid. Received: " + tag);
                case 12:
                    if ("layout-xlarge/row_lesson_right_0".equals(tag)) {
                        return new RowLessonRightBindingXlargeImpl(bindingComponent, view);
                    }
                    if ("layout-large/row_lesson_right_0".equals(tag)) {
                        return new RowLessonRightBindingLargeImpl(bindingComponent, view);
                    }
                    if ("layout/row_lesson_right_0".equals(tag)) {
                        return new RowLessonRightBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_lesson_right is invalid. Received: " + tag);
                // row_message has only the default folder, so a row_message tag under any other
                // folder reaches the exception.
                case 13:
                    if ("layout/row_message_0".equals(tag)) {
                        return new RowMessageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_message is invalid. Received: " + tag);
                case 14:
                    if ("layout-xlarge/row_nav_menu_0".equals(tag)) {
                        return new RowNavMenuBindingXlargeImpl(bindingComponent, view);
                    }
                    if ("layout/row_nav_menu_0".equals(tag)) {
                        return new RowNavMenuBindingImpl(bindingComponent, view);
                    }
                    if ("layout-large/row_nav_menu_0".equals(tag)) {
                        return new RowNavMenuBindingLargeImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_nav_menu is invalid. Received: " + tag);
            }
        }
        // Reached only for ids outside the table. Every index the table holds has a case that
        // either returns a binding or throws.
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int i) {
        // This overload, for layouts with several roots, builds no binding for any layout. It
        // returns null when the array is null or empty, when the layout is unknown, or when the
        // first view has a tag. It throws only when a known layout's first view has no tag.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(i) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        // A tag folder/layout_0 gives the id of layout, whatever the folder; 0 means not handled
        // here.
        if (tag == null || tag.indexOf('/') < 0 || !tag.endsWith("_0")) {
            // These checks keep the substring below in range. A tag ending in _0 has at least two
            // characters, so length minus 2 is never negative. The first slash cannot sit inside
            // the final _0, so the start index never passes the end index.
            return 0;
        }
        // Drops everything up to and including the first slash, and the trailing _0. For example,
        // layout-sw600dp/activity_payment_0 leaves activity_payment and so returns
        // R.layout.activity_payment.
        switch (tag.substring(tag.indexOf('/') + 1, tag.length() - 2)) {
            case "activity_change_password":
                return R.layout.activity_change_password;
            case "activity_forget_password":
                return R.layout.activity_forget_password;
            case "activity_lesson":
                return R.layout.activity_lesson;
            case "activity_login":
                return R.layout.activity_login;
            case "activity_main":
                return R.layout.activity_main;
            case "activity_payment":
                return R.layout.activity_payment;
            case "activity_sign_up":
                return R.layout.activity_sign_up;
            case "activity_spalsh":
                return R.layout.activity_spalsh;
            case "app_bar_main":
                return R.layout.app_bar_main;
            case "content_main":
                return R.layout.content_main;
            case "row_lesson_left":
                return R.layout.row_lesson_left;
            case "row_lesson_right":
                return R.layout.row_lesson_right;
            case "row_message":
                return R.layout.row_message;
            case "row_nav_menu":
                return R.layout.row_nav_menu;
        }
        // A well-formed tag naming a layout outside this list also lands here; for example,
        // layout/other_0 gives 0.
        return 0;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // Variable ids carry no names here. null lets other mappers answer.
        return null;
    }
}
