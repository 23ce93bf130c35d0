/*
 * Turns an inflated root view into its generated binding object for twelve app layouts. A static
 * table maps each layout resource id to a local case number from 1 to 12. getDataBinder checks
 * that the root view's plain tag equals "layout/<name>_0" and builds the matching binding; it
 * throws when the tag is missing or wrong, and returns null for ids outside the table. Two layouts
 * have their bindings assembled here from mapped child views, while the rest get a constructor
 * that takes only the root view. getLayoutId walks the table in reverse through layoutNames, so
 * the two must stay in the same order.
 */
package com.cytezo.financialtools.credit.cash.pay.buy;

import app.ui.layout.CardItemBinding;
import app.ui.layout.EditFieldBindingImpl;
import app.ui.layout.EditInputBindingImpl;
import app.ui.layout.EditRowBindingImpl;
import app.ui.layout.HeaderContentBindingImpl;
import app.ui.layout.IconRowBinding;
import app.ui.layout.ItemIntroBinding;
import app.ui.layout.PagerBindingImpl;
import app.ui.layout.ProgressItemBinding;
import app.ui.layout.RadioGroupBindingImpl;
import app.ui.layout.SpinnerRowBindingImpl;
import app.ui.layout.TextItemBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytezo.financialtools.credit.cash.pay.buy.application.base.header.HeaderView;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Maps each R.layout id to a local case number from 1 to 12; SparseIntArray.get yields 0 for an
    * id not put here, which getDataBinder treats as unknown.
    */
   public static final SparseIntArray layoutIds = new SparseIntArray(12);

   static {
      // The value order must match layoutNames, because getLayoutId uses value minus 1 as its
      // index: value 1 pairs with layoutNames[0], activity_about.
      layoutIds.put(R.layout.activity_about, 1);
      layoutIds.put(R.layout.activity_intro, 2);
      layoutIds.put(R.layout.activity_splash, 3);
      layoutIds.put(R.layout.custom_headerview, 4);
      layoutIds.put(R.layout.item_concurrency, 5);
      layoutIds.put(R.layout.item_intro, 6);
      layoutIds.put(R.layout.item_language, 7);
      layoutIds.put(R.layout.view_currency_unit, 8);
      layoutIds.put(R.layout.view_interest_rate, 9);
      layoutIds.put(R.layout.view_loan_amount, 10);
      layoutIds.put(R.layout.view_loan_term, 11);
      layoutIds.put(R.layout.view_radius_btn, 12);
   }

   @Override
   public final List<DataBinderMapper> collectDependencies() {
      // Capacity 1 fits the single dependency, the data binding base adapters mapper added next.
      ArrayList<DataBinderMapper> mappers = new ArrayList<>(1);
      mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return mappers;
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // A layout id absent from the table gives 0 and skips straight to the null return.
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
         // This reads the plain tag, which the switch then compares with the expected
         // "layout/<name>_0" string.
         Object tag = view.getTag();
         if(tag == null) {
            throw new RuntimeException("view must have a tag");
         }

         switch (localizedLayoutId) {
            case 1:
               if("layout/activity_about_0".equals(tag)) {
                  // Three views are collected using the binding's sViewsWithIds table; index 0 is
                  // cast to LinearLayout and becomes content, index 1 the HeaderView, index 2 the
                  // TextView.
                  Object[] mapped = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 3, HeaderContentBindingImpl.sViewsWithIds);
                  HeaderContentBindingImpl binding = new HeaderContentBindingImpl(view, (HeaderView) mapped[1], (LinearLayout) mapped[0], (TextView) mapped[2]);
                  // Set to -1 before the binding is tagged, then set to 1 under the binding's own
                  // lock just before the rebind is requested.
                  binding.mDirtyFlags = -1L;
                  // The matched plain tag is cleared on the root (content). The binding itself goes under
                  // the keyed tag, which is separate from the plain tag.
                  binding.content.setTag(null);
                  // attach the binding to its root view
                  view.setTag(R.id.dataBinding, binding);
                  synchronized (binding) {
                     binding.mDirtyFlags = 1L;
                  }
                  // invalidateAll comes last, after the binding sits under R.id.dataBinding on the
                  // root view.
                  binding.invalidateAll();
                  return binding;
               }

               // Reached when the layout id matches but the tag does not; for example, a view
               // tagged "layout/item_intro_0" passed with activity_about's id gives "The tag for
               // activity_about is invalid. Received: layout/item_intro_0".
               throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
            case 2:
               if("layout/activity_intro_0".equals(tag)) {
                  // This binding's constructor takes only the root view, unlike cases 1 and 5,
                  // which map child views here.
                  return new PagerBindingImpl(view);
               }

               throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
            case 3:
               if("layout/activity_splash_0".equals(tag)) {
                  return new ProgressItemBinding(view);
               }

               throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            case 4:
               if("layout/custom_headerview_0".equals(tag)) {
                  return new TextItemBinding(view);
               }

               throw new IllegalArgumentException("The tag for custom_headerview is invalid. Received: " + tag);
            case 5:
               if("layout/item_concurrency_0".equals(tag)) {
                  // Four views are mapped for this layout; index 0 is the LinearLayout root stored
                  // as container, and indexes 2 and 3 are both TextViews.
                  Object[] mapped = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 4, IconRowBinding.sViewsWithIds);
                  IconRowBinding binding = new IconRowBinding(view, (ImageView) mapped[1], (LinearLayout) mapped[0], (TextView) mapped[2], (TextView) mapped[3]);
                  // Same dirty-flag and tag sequence as case 1.
                  binding.mDirtyFlags = -1L;
                  binding.container.setTag(null);
                  // attach the binding to its root view
                  view.setTag(R.id.dataBinding, binding);
                  synchronized (binding) {
                     binding.mDirtyFlags = 1L;
                  }
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException("The tag for item_concurrency is invalid. Received: " + tag);
            case 6:
               if("layout/item_intro_0".equals(tag)) {
                  return new ItemIntroBinding(view);
               }

               throw new IllegalArgumentException("The tag for item_intro is invalid. Received: " + tag);
            case 7:
               if("layout/item_language_0".equals(tag)) {
                  return new CardItemBinding(view);
               }

               throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
            case 8:
               if("layout/view_currency_unit_0".equals(tag)) {
                  return new SpinnerRowBindingImpl(view);
               }

               throw new IllegalArgumentException("The tag for view_currency_unit is invalid. Received: " + tag);
            case 9:
               if("layout/view_interest_rate_0".equals(tag)) {
                  return new EditRowBindingImpl(view);
               }

               throw new IllegalArgumentException("The tag for view_interest_rate is invalid. Received: " + tag);
            case 10:
               if("layout/view_loan_amount_0".equals(tag)) {
                  return new EditFieldBindingImpl(view);
               }

               throw new IllegalArgumentException("The tag for view_loan_amount is invalid. Received: " + tag);
            case 11:
               if("layout/view_loan_term_0".equals(tag)) {
                  return new EditInputBindingImpl(view);
               }

               throw new IllegalArgumentException("The tag for view_loan_term is invalid. Received: " + tag);
            case 12:
               if("layout/view_radius_btn_0".equals(tag)) {
                  return new RadioGroupBindingImpl(view);
               }

               throw new IllegalArgumentException("The tag for view_radius_btn is invalid. Received: " + tag);
            default:
               break;
         }
      }

      // Null means this mapper has no binding for the given layout id.
      return null;
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // An empty view array returns null before the table is consulted.
      if(views.length == 0) {
         return null;
      } else {
         int localizedLayoutId = layoutIds.get(layoutId);
         if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; when it is present no case builds a binding,
            // so this method returns null for every array.
            Object tag = views[0].getTag();
            if(tag == null) {
               throw new RuntimeException("view must have a tag");
            }
         }

         return null;
      }
   }

   /** Layout names in the order of the switch cases 1 to 12 above. */
   private static final String[] layoutNames = {"activity_about", "activity_intro", "activity_splash",
         "custom_headerview", "item_concurrency", "item_intro", "item_language", "view_currency_unit",
         "view_interest_rate", "view_loan_amount", "view_loan_term", "view_radius_btn"};

   /**
    * The layout id for a root tag such as "layout/activity_splash_0"; 0 for a tag of no layout above.
    */
   @Override
   public int getLayoutId(String tag) {
      for (int i = 0; i < layoutIds.size(); i++) {
         // For entry value 3 this builds "layout/" + layoutNames[2] + "_0", that is
         // "layout/activity_splash_0", and a match returns the R.layout id key; a null tag never
         // matches, so the loop falls through to 0.
         if (("layout/" + layoutNames[layoutIds.valueAt(i) - 1] + "_0").equals(tag)) {
            return layoutIds.keyAt(i);
         }
      }
      return 0;
   }

   /**
    * The layouts declare no variables, so the only BR id is 0, "_all".
    */
   @Override
   public String convertBrIdToString(int localId) {
      // Any nonzero id yields null, not an exception.
      return localId == 0 ? "_all" : null;
   }
}
