/*
 * Builds the right ViewDataBinding object for a layout's resource id and root view, covering 62
 * layouts, and answers the reverse and name lookups that the data binding runtime asks of a
 * mapper. A static table first maps each R.layout id to a code from 1 to 62. getDataBinder reads
 * that code, requires the root view to carry a tag, and hands off to one of two switch methods
 * split at 50; each checks the tag string before constructing the binding. getLayoutId goes the
 * other way, from tag string to R.layout id, through a lazily built map, and convertBrIdToString
 * names binding variable ids.
 */
package com.cyleto.tengmz.maxsread;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.binding.AdCardBinding;
import com.cyleto.tengmz.maxsread.binding.AdItemBinding;
import com.cyleto.tengmz.maxsread.binding.AdItemBinding2;
import com.cyleto.tengmz.maxsread.binding.BigBookItemBinding;
import com.cyleto.tengmz.maxsread.binding.BlockItemBinding;
import com.cyleto.tengmz.maxsread.binding.BlockItemBinding2;
import com.cyleto.tengmz.maxsread.binding.BookChangeDataBinding;
import com.cyleto.tengmz.maxsread.binding.BookDetailActionsBinding;
import com.cyleto.tengmz.maxsread.binding.BookDetailBinding;
import com.cyleto.tengmz.maxsread.binding.BookDetailBinding2;
import com.cyleto.tengmz.maxsread.binding.BookDetailBinding3;
import com.cyleto.tengmz.maxsread.binding.BookDetailBinding4;
import com.cyleto.tengmz.maxsread.binding.BookDetailBinding5;
import com.cyleto.tengmz.maxsread.binding.BookDetailBinding6;
import com.cyleto.tengmz.maxsread.binding.BookDetailBindingImpl;
import com.cyleto.tengmz.maxsread.binding.BookDetailBindingImpl2;
import com.cyleto.tengmz.maxsread.binding.BookDetailChangeBinding;
import com.cyleto.tengmz.maxsread.binding.BookDetailBottomBinding;
import com.cyleto.tengmz.maxsread.binding.BookDetailHeaderBindingImpl;
import com.cyleto.tengmz.maxsread.binding.BookDetailHeaderBindingImpl2;
import com.cyleto.tengmz.maxsread.binding.BookDetailInfoBinding;
import com.cyleto.tengmz.maxsread.binding.BookDetailListBinding;
import com.cyleto.tengmz.maxsread.binding.BookItemBinding;
import com.cyleto.tengmz.maxsread.binding.BookItemBinding10;
import com.cyleto.tengmz.maxsread.binding.BookItemBinding2;
import com.cyleto.tengmz.maxsread.binding.BookItemBinding3;
import com.cyleto.tengmz.maxsread.binding.BookItemBinding4;
import com.cyleto.tengmz.maxsread.binding.BookItemBinding5;
import com.cyleto.tengmz.maxsread.binding.BookItemBinding6;
import com.cyleto.tengmz.maxsread.binding.BookItemBinding7;
import com.cyleto.tengmz.maxsread.binding.BookItemBinding8;
import com.cyleto.tengmz.maxsread.binding.BookItemBinding9;
import com.cyleto.tengmz.maxsread.binding.BookShelfBinding;
import com.cyleto.tengmz.maxsread.binding.BookrackAdBindingImpl;
import com.cyleto.tengmz.maxsread.binding.CommentItemBinding2;
import com.cyleto.tengmz.maxsread.binding.DetailDrawerContainerBindingImpl;
import com.cyleto.tengmz.maxsread.binding.FeedbackBindingImpl;
import com.cyleto.tengmz.maxsread.binding.FgGroupBindingImpl;
import com.cyleto.tengmz.maxsread.binding.FrameBinding;
import com.cyleto.tengmz.maxsread.binding.GroupBlockBinding;
import com.cyleto.tengmz.maxsread.binding.GroupHeaderBinding;
import com.cyleto.tengmz.maxsread.binding.GroupRankBinding2;
import com.cyleto.tengmz.maxsread.binding.GroupTitleBinding;
import com.cyleto.tengmz.maxsread.binding.HeaderDetail2BindingImpl;
import com.cyleto.tengmz.maxsread.binding.ItBookRack3HeaderBindingImpl;
import com.cyleto.tengmz.maxsread.binding.ItBookrackListBinding;
import com.cyleto.tengmz.maxsread.binding.ItCatalogBindingImpl;
import com.cyleto.tengmz.maxsread.binding.ItDetailFirstChapterBinding;
import com.cyleto.tengmz.maxsread.binding.ItemBookBinding;
import com.cyleto.tengmz.maxsread.binding.ItemBookCardBinding;
import com.cyleto.tengmz.maxsread.binding.MainBinding2;
import com.cyleto.tengmz.maxsread.binding.MeBinding;
import com.cyleto.tengmz.maxsread.binding.NoNetViewBindingImpl;
import com.cyleto.tengmz.maxsread.binding.ReadConfigurationBinding;
import com.cyleto.tengmz.maxsread.binding.ReadHistoryBinding2;
import com.cyleto.tengmz.maxsread.binding.RecommendItemBinding;
import com.cyleto.tengmz.maxsread.binding.RecyclerItemBinding;
import com.cyleto.tengmz.maxsread.binding.RecyclerViewRefreshWithNoNetBinding;
import com.cyleto.tengmz.maxsread.binding.SettingsBinding;
import com.cyleto.tengmz.maxsread.binding.SingleTextBinding;
import com.cyleto.tengmz.maxsread.binding.SplashBindingImpl;
import com.cyleto.tengmz.maxsread.binding.VwNoNetBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_CODE constants are declared out of numeric order, which has no effect: only their
   * values count, as case labels in the two switch methods and as values in LAYOUT_CODES. Each
   * value must be distinct and at least 1, because SparseIntArray.get answers 0 for a missing key
   * and getDataBinder reads 0 as "no layout of this module".
   */
  private static final int LAYOUT_CODE_27 = 27;

  private static final int LAYOUT_CODE_28 = 28;

  private static final int LAYOUT_CODE_29 = 29;

  private static final int LAYOUT_CODE_30 = 30;

  private static final int LAYOUT_CODE_31 = 31;

  private static final int LAYOUT_CODE_32 = 32;

  private static final int LAYOUT_CODE_33 = 33;

  private static final int LAYOUT_CODE_34 = 34;

  private static final int LAYOUT_CODE_35 = 35;

  private static final int LAYOUT_CODE_36 = 36;

  private static final int LAYOUT_CODE_37 = 37;

  private static final int LAYOUT_CODE_38 = 38;

  private static final int LAYOUT_CODE_39 = 39;

  private static final int LAYOUT_CODE_40 = 40;

  private static final int LAYOUT_CODE_41 = 41;

  private static final int LAYOUT_CODE_42 = 42;

  private static final int LAYOUT_CODE_43 = 43;

  private static final int LAYOUT_CODE_44 = 44;

  private static final int LAYOUT_CODE_45 = 45;

  private static final int LAYOUT_CODE_46 = 46;

  private static final int LAYOUT_CODE_47 = 47;

  private static final int LAYOUT_CODE_48 = 48;

  private static final int LAYOUT_CODE_49 = 49;

  private static final int LAYOUT_CODE_50 = 50;

  private static final int LAYOUT_CODE_51 = 51;

  private static final int LAYOUT_CODE_52 = 52;

  /**
   * Codes 1 to 26 are interleaved with the higher codes here. The number alone picks the dispatch
   * block: codes 1 to 50 are built in bindingFor1To50 and codes 51 to 62 in bindingFor51To62.
   */
  private static final int LAYOUT_CODE_1 = 1;

  private static final int LAYOUT_CODE_53 = 53;

  private static final int LAYOUT_CODE_2 = 2;

  private static final int LAYOUT_CODE_54 = 54;

  private static final int LAYOUT_CODE_3 = 3;

  private static final int LAYOUT_CODE_55 = 55;

  private static final int LAYOUT_CODE_4 = 4;

  private static final int LAYOUT_CODE_56 = 56;

  private static final int LAYOUT_CODE_5 = 5;

  private static final int LAYOUT_CODE_57 = 57;

  private static final int LAYOUT_CODE_6 = 6;

  private static final int LAYOUT_CODE_58 = 58;

  private static final int LAYOUT_CODE_7 = 7;

  private static final int LAYOUT_CODE_59 = 59;

  private static final int LAYOUT_CODE_8 = 8;

  private static final int LAYOUT_CODE_60 = 60;

  private static final int LAYOUT_CODE_9 = 9;

  private static final int LAYOUT_CODE_61 = 61;

  private static final int LAYOUT_CODE_10 = 10;

  private static final int LAYOUT_CODE_62 = 62;

  private static final int LAYOUT_CODE_11 = 11;

  private static final int LAYOUT_CODE_12 = 12;

  private static final int LAYOUT_CODE_13 = 13;

  private static final int LAYOUT_CODE_14 = 14;

  private static final int LAYOUT_CODE_15 = 15;

  private static final int LAYOUT_CODE_16 = 16;

  private static final int LAYOUT_CODE_17 = 17;

  private static final int LAYOUT_CODE_18 = 18;

  private static final int LAYOUT_CODE_19 = 19;

  private static final int LAYOUT_CODE_20 = 20;

  private static final int LAYOUT_CODE_21 = 21;

  private static final int LAYOUT_CODE_22 = 22;

  private static final int LAYOUT_CODE_23 = 23;

  private static final int LAYOUT_CODE_24 = 24;

  private static final int LAYOUT_CODE_25 = 25;

  private static final int LAYOUT_CODE_26 = 26;

  /**
   * Keyed by R.layout resource id, valued by LAYOUT_CODE constant; the capacity of 62 matches the
   * number of puts in the static block below. The array is filled once at class initialization and
   * only read afterwards.
   */
  private static final SparseIntArray LAYOUT_CODES = new SparseIntArray(62);

  static {
    // Runs when the class is initialized, so the table is complete before any instance method can
    // read it. Each R.layout id is put once. A second put for the same id would replace its
    // earlier code. A layout left out here reads back as 0, and getDataBinder would then never
    // reach its case even if one exists.
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.at_book_detail, LAYOUT_CODE_1);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.at_group_rank, LAYOUT_CODE_2);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.at_main, LAYOUT_CODE_3);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.at_read_configurations, LAYOUT_CODE_4);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.at_read_history, LAYOUT_CODE_5);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.at_ufeedbacklist, LAYOUT_CODE_6);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.at_usetting, LAYOUT_CODE_7);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.detail_drawer_container, LAYOUT_CODE_8);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.detail_main_container, LAYOUT_CODE_9);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.fg_book_shelf, LAYOUT_CODE_10);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.fg_group, LAYOUT_CODE_11);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.fg_me, LAYOUT_CODE_12);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.fg_recyclerview_refresh, LAYOUT_CODE_13);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.header_detail, LAYOUT_CODE_14);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.header_detail_2, LAYOUT_CODE_15);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.header_detail_3, LAYOUT_CODE_16);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.header_detail_4, LAYOUT_CODE_17);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.header_detail_5, LAYOUT_CODE_18);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.header_detail_6, LAYOUT_CODE_19);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.it_author_title, LAYOUT_CODE_20);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.it_book_info, LAYOUT_CODE_21);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.it_book_info_2, LAYOUT_CODE_22);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.it_book_info_3, LAYOUT_CODE_23);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.it_book_mode_2, LAYOUT_CODE_24);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.it_book_rack3_header, LAYOUT_CODE_25);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.it_book_s_info, LAYOUT_CODE_26);
    // Codes are handed out in the alphabetical order of the layout names, so a layout's code is
    // just its position in this list. Inserting a layout in the middle would shift every later
    // code, and with it which switch block builds each later layout.
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.it_book_shortage, LAYOUT_CODE_27);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.it_bookrack_grid, LAYOUT_CODE_28);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.it_bookrack_grid_2, LAYOUT_CODE_29);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.it_bookrack_grid_ad, LAYOUT_CODE_30);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.it_bookrack_grid_ad2, LAYOUT_CODE_31);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.it_bookrack_grid_inner_ad, LAYOUT_CODE_32);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.it_bookrack_grid_inner_ad_2, LAYOUT_CODE_33);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.it_bookrack_list, LAYOUT_CODE_34);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.it_bookrack_list_4, LAYOUT_CODE_35);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.it_bookrack_list_ad, LAYOUT_CODE_36);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.it_bookrack_list_inner_ad, LAYOUT_CODE_37);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.it_catalog, LAYOUT_CODE_38);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.it_cate_title_1, LAYOUT_CODE_39);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.it_cate_title_2, LAYOUT_CODE_40);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.it_classfy_5, LAYOUT_CODE_41);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.it_classify, LAYOUT_CODE_42);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.it_comment, LAYOUT_CODE_43);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.it_detail_bottomfun_1, LAYOUT_CODE_44);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.it_detail_bottomfun_2, LAYOUT_CODE_45);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.it_detail_bottomfun_3, LAYOUT_CODE_46);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.it_detail_comment, LAYOUT_CODE_47);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.it_detail_comment_2, LAYOUT_CODE_48);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.it_detail_first_chapter, LAYOUT_CODE_49);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.it_detail_like, LAYOUT_CODE_50);
    // it_detail_like_2 takes code 51, the first one past the block boundary, so its binding is
    // built in bindingFor51To62. it_detail_like, at code 50, is still built in bindingFor1To50.
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.it_detail_like_2, LAYOUT_CODE_51);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.it_detail_like_3, LAYOUT_CODE_52);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.it_detail_like_vm, LAYOUT_CODE_53);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.it_gdt_ad_container, LAYOUT_CODE_54);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.it_read_commend, LAYOUT_CODE_55);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.it_readmore, LAYOUT_CODE_56);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.it_sc_topic, LAYOUT_CODE_57);
    // ui_splash is code 58 and vw_no_net closes the table at 62, the highest code any switch case
    // handles.
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.ui_splash, LAYOUT_CODE_58);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.vw_detail_footer, LAYOUT_CODE_59);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.vw_footer_bottomline, LAYOUT_CODE_60);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.vw_no_book, LAYOUT_CODE_61);
    LAYOUT_CODES.put(com.cyleto.tengmz.maxsread.R.layout.vw_no_net, LAYOUT_CODE_62);
  }

  /**
   * Lists the mappers from the androidx base adapters module and from the two
   * bindingcollectionadapter2 modules, so that layouts and variable ids those modules own can be
   * resolved alongside this module's. Every call builds a new list holding three new instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-root path: the layout id is turned into its code, the code picks a block by integer
   * division, and the block method returns the binding. For example, R.layout.it_detail_like maps
   * to 50, and (50 - 1) / 50 = 0 selects bindingFor1To50. R.layout.it_detail_like_2 maps to 51,
   * and (51 - 1) / 50 = 1 selects bindingFor51To62.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any id that was not put in the static block, which is why no
    // layout is given code 0.
    int localizedLayoutId = LAYOUT_CODES.get(layoutId);
    // With a code of 0, every check is skipped and null is returned, even for a view that has no
    // tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the block method compares exactly the value
      // checked for null here.
      final Object tag = view.getTag();
      // Every binding here is chosen by comparing the tag with a fixed string, so a known layout
      // with an untagged root view stops with a RuntimeException before it reaches either switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in blocks of 50
      final int code = (localizedLayoutId - 1) / 50;
      // The registered codes 1 to 62 only produce blocks 0 and 1. A code added from 63 up to 100
      // would still go to block 1 and needs its own case there. From 101 upward the block would be
      // 2 or more, no case matches, and null is returned.
      switch(code) {
        case 0: {
          // The full code is passed on, not its offset within the block, so bindingFor1To50
          // switches on the same 1 to 50 values stored in LAYOUT_CODES.
          return bindingFor1To50(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Codes keep their full values of 51 to 62 here; they are not rebased to start at 1.
          return bindingFor51To62(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for ids missing from LAYOUT_CODES and for any code whose block method finds no
    // matching case.
    return null;
  }

  /**
   * Multi-root path. No layout in this class has a binding built here. For a known id it only
   * checks that the first view has a tag and then returns null. For an unknown id, a null array or
   * an empty array it returns null straight away.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and length checks come before views[0] is read, so an empty array returns null
    // instead of throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_CODES.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; this applies the same rule as the single-view
      // path, that a known layout must arrive tagged.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id. For example, "layout/fg_me_0"
   * gives R.layout.fg_me. A null tag, or any string that is not a key, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Returning early leaves InnerLayoutIdLookup untouched, so a null tag never causes the map
      // to be built.
      return 0;
    }
    // This is the first use of InnerLayoutIdLookup, so its 62-entry HashMap is built only once
    // some caller asks for a layout id by tag. The Integer is unboxed only after the null check,
    // so an unknown tag returns 0 rather than throwing NullPointerException.
    Integer tmpCode = InnerLayoutIdLookup.layoutIds.get(tag);
    return tmpCode == null ? 0 : tmpCode;
  }

  /**
   * Names a binding variable id through InnerBrLookup: 0 gives "_all", 1 gives "adapter" and 2
   * gives "viewModel". SparseArray.get returns null for any other id, negative ones included, so
   * callers receive null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int brId) {
    return InnerBrLookup.names.get(brId);
  }

  /**
   * Builds bindings for codes 1 to 50. For each code the tag must equal "layout/<layout name>_0"
   * exactly. Calling equals on the string literal also handles a tag that is not a String, which
   * simply compares false. A mismatch throws IllegalArgumentException naming the layout and
   * quoting the received tag, so a view inflated from a different layout is rejected rather than
   * wrapped in the wrong binding class.
   */
  private final ViewDataBinding bindingFor1To50(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // This switch alone fixes which binding class each layout gets, and the class names do not
      // follow the layout names. at_book_detail gets BookDetailBinding, detail_main_container gets
      // BookDetailBinding6, and header_detail gets BookDetailBindingImpl. Giving a layout another
      // class means editing its case here or in bindingFor51To62.
      case LAYOUT_CODE_1: {
        if("layout/at_book_detail_0".equals(tag)) {
          return new BookDetailBinding(component, view);
        }
        // Through getDataBinder this line only sees a non-null tag, since null was already
        // rejected there; the message quotes the tag as received.
        throw new IllegalArgumentException("The tag for at_book_detail is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_2: {
        if("layout/at_group_rank_0".equals(tag)) {
          return new GroupRankBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for at_group_rank is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_3: {
        if("layout/at_main_0".equals(tag)) {
          return new MainBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for at_main is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_4: {
        if("layout/at_read_configurations_0".equals(tag)) {
          return new ReadConfigurationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for at_read_configurations is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_5: {
        if("layout/at_read_history_0".equals(tag)) {
          return new ReadHistoryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for at_read_history is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_6: {
        if("layout/at_ufeedbacklist_0".equals(tag)) {
          return new FeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for at_ufeedbacklist is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_7: {
        if("layout/at_usetting_0".equals(tag)) {
          return new SettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for at_usetting is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_8: {
        if("layout/detail_drawer_container_0".equals(tag)) {
          return new DetailDrawerContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_drawer_container is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_9: {
        if("layout/detail_main_container_0".equals(tag)) {
          return new BookDetailBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_main_container is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_10: {
        if("layout/fg_book_shelf_0".equals(tag)) {
          return new BookShelfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_book_shelf is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_11: {
        if("layout/fg_group_0".equals(tag)) {
          return new FgGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_group is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_12: {
        if("layout/fg_me_0".equals(tag)) {
          return new MeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_me is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_13: {
        if("layout/fg_recyclerview_refresh_0".equals(tag)) {
          return new RecyclerViewRefreshWithNoNetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_recyclerview_refresh is invalid. Received: " + tag);
      }
      // Codes 14 to 19 cover header_detail and header_detail_2 to header_detail_6. Each tag has
      // its own suffix before "_0", so "layout/header_detail_0" matches only code 14 and never one
      // of the numbered variants.
      case LAYOUT_CODE_14: {
        if("layout/header_detail_0".equals(tag)) {
          return new BookDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_detail is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_15: {
        if("layout/header_detail_2_0".equals(tag)) {
          return new HeaderDetail2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_detail_2 is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_16: {
        if("layout/header_detail_3_0".equals(tag)) {
          return new BookDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for header_detail_3 is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_17: {
        if("layout/header_detail_4_0".equals(tag)) {
          return new BookDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for header_detail_4 is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_18: {
        if("layout/header_detail_5_0".equals(tag)) {
          return new BookDetailBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for header_detail_5 is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_19: {
        if("layout/header_detail_6_0".equals(tag)) {
          return new BookDetailBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for header_detail_6 is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_20: {
        if("layout/it_author_title_0".equals(tag)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for it_author_title is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_21: {
        if("layout/it_book_info_0".equals(tag)) {
          return new BookItemBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for it_book_info is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_22: {
        if("layout/it_book_info_2_0".equals(tag)) {
          return new ItemBookBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for it_book_info_2 is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_23: {
        if("layout/it_book_info_3_0".equals(tag)) {
          return new BookItemBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for it_book_info_3 is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_24: {
        if("layout/it_book_mode_2_0".equals(tag)) {
          return new BookItemBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for it_book_mode_2 is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_25: {
        if("layout/it_book_rack3_header_0".equals(tag)) {
          return new ItBookRack3HeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for it_book_rack3_header is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_26: {
        if("layout/it_book_s_info_0".equals(tag)) {
          return new BookItemBinding10(component, view);
        }
        throw new IllegalArgumentException("The tag for it_book_s_info is invalid. Received: " + tag);
      }
      // Adding a layout takes four matching edits: a new code constant, a LAYOUT_CODES entry, a
      // case in the block its code falls in, and the tag entry in InnerLayoutIdLookup. The tag
      // string in the case and the key in that map must be identical.
      case LAYOUT_CODE_27: {
        if("layout/it_book_shortage_0".equals(tag)) {
          return new BlockItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for it_book_shortage is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_28: {
        if("layout/it_bookrack_grid_0".equals(tag)) {
          return new BookItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for it_bookrack_grid is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_29: {
        if("layout/it_bookrack_grid_2_0".equals(tag)) {
          return new BookItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for it_bookrack_grid_2 is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_30: {
        if("layout/it_bookrack_grid_ad_0".equals(tag)) {
          return new RecommendItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for it_bookrack_grid_ad is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_31: {
        if("layout/it_bookrack_grid_ad2_0".equals(tag)) {
          return new BigBookItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for it_bookrack_grid_ad2 is invalid. Received: " + tag);
      }
      // The grid ad layouts at codes 30 to 33 and the list ad layouts at 36 and 37 each have their
      // own binding class. Their tags differ only in the middle, as "it_bookrack_grid_inner_ad_0"
      // against "it_bookrack_grid_inner_ad_2_0", so they must be copied exactly.
      case LAYOUT_CODE_32: {
        if("layout/it_bookrack_grid_inner_ad_0".equals(tag)) {
          return new AdCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for it_bookrack_grid_inner_ad is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_33: {
        if("layout/it_bookrack_grid_inner_ad_2_0".equals(tag)) {
          return new BookrackAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for it_bookrack_grid_inner_ad_2 is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_34: {
        if("layout/it_bookrack_list_0".equals(tag)) {
          return new ItBookrackListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for it_bookrack_list is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_35: {
        if("layout/it_bookrack_list_4_0".equals(tag)) {
          return new ItemBookCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for it_bookrack_list_4 is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_36: {
        if("layout/it_bookrack_list_ad_0".equals(tag)) {
          return new AdItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for it_bookrack_list_ad is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_37: {
        if("layout/it_bookrack_list_inner_ad_0".equals(tag)) {
          return new AdItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for it_bookrack_list_inner_ad is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_38: {
        if("layout/it_catalog_0".equals(tag)) {
          return new ItCatalogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for it_catalog is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_39: {
        if("layout/it_cate_title_1_0".equals(tag)) {
          return new GroupTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for it_cate_title_1 is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_40: {
        if("layout/it_cate_title_2_0".equals(tag)) {
          return new GroupHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for it_cate_title_2 is invalid. Received: " + tag);
      }
      // it_classfy_5 (code 41) and it_classify (code 42) are separate layouts with separate tags.
      // Each spelling has to match its resource name as it stands; a change to one spelling would
      // leave that layout's tag unmatched.
      case LAYOUT_CODE_41: {
        if("layout/it_classfy_5_0".equals(tag)) {
          return new BlockItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for it_classfy_5 is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_42: {
        if("layout/it_classify_0".equals(tag)) {
          return new GroupBlockBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for it_classify is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_43: {
        if("layout/it_comment_0".equals(tag)) {
          return new CommentItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for it_comment is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_44: {
        if("layout/it_detail_bottomfun_1_0".equals(tag)) {
          return new BookDetailActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for it_detail_bottomfun_1 is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_45: {
        if("layout/it_detail_bottomfun_2_0".equals(tag)) {
          return new BookDetailBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for it_detail_bottomfun_2 is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_46: {
        if("layout/it_detail_bottomfun_3_0".equals(tag)) {
          return new BookDetailBottomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for it_detail_bottomfun_3 is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_47: {
        if("layout/it_detail_comment_0".equals(tag)) {
          return new BookDetailHeaderBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for it_detail_comment is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_48: {
        if("layout/it_detail_comment_2_0".equals(tag)) {
          return new BookDetailInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for it_detail_comment_2 is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_49: {
        if("layout/it_detail_first_chapter_0".equals(tag)) {
          return new ItDetailFirstChapterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for it_detail_first_chapter is invalid. Received: " + tag);
      }
      // Code 50 is the last one handled here; the layouts from it_detail_like_2 onward are built
      // in bindingFor51To62.
      case LAYOUT_CODE_50: {
        if("layout/it_detail_like_0".equals(tag)) {
          return new BookChangeDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for it_detail_like is invalid. Received: " + tag);
      }
    }
    // Reached only for a code with no case between 1 and 50. For codes registered in LAYOUT_CODES,
    // getDataBinder sends only 1 to 50 here, and each of those has a case that either returns or
    // throws.
    return null;
  }

  /**
   * Builds bindings for codes 51 to 62 under the same rule as bindingFor1To50: an exact
   * "layout/<name>_0" tag gives the binding, and anything else raises IllegalArgumentException.
   * getDataBinder routes every code from 51 to 100 here, so a new code in that range needs its
   * case in this switch.
   */
  private final ViewDataBinding bindingFor51To62(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case LAYOUT_CODE_51: {
        if("layout/it_detail_like_2_0".equals(tag)) {
          return new BookDetailChangeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for it_detail_like_2 is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_52: {
        if("layout/it_detail_like_3_0".equals(tag)) {
          return new BookDetailListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for it_detail_like_3 is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_53: {
        if("layout/it_detail_like_vm_0".equals(tag)) {
          return new BookItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for it_detail_like_vm is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_54: {
        if("layout/it_gdt_ad_container_0".equals(tag)) {
          return new FrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for it_gdt_ad_container is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_55: {
        if("layout/it_read_commend_0".equals(tag)) {
          return new BookItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for it_read_commend is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_56: {
        if("layout/it_readmore_0".equals(tag)) {
          return new BookItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for it_readmore is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_57: {
        if("layout/it_sc_topic_0".equals(tag)) {
          return new BookItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for it_sc_topic is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_58: {
        if("layout/ui_splash_0".equals(tag)) {
          return new SplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_splash is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_59: {
        if("layout/vw_detail_footer_0".equals(tag)) {
          return new BookDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vw_detail_footer is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_60: {
        if("layout/vw_footer_bottomline_0".equals(tag)) {
          return new RecyclerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vw_footer_bottomline is invalid. Received: " + tag);
      }
      // vw_no_book (61) is bound with NoNetViewBindingImpl and vw_no_net (62) with VwNoNetBinding.
      // The two layouts are told apart only by their codes and tags, so the tags must not be
      // swapped.
      case LAYOUT_CODE_61: {
        if("layout/vw_no_book_0".equals(tag)) {
          return new NoNetViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vw_no_book is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_62: {
        if("layout/vw_no_net_0".equals(tag)) {
          return new VwNoNetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vw_no_net is invalid. Received: " + tag);
      }
    }
    // Returned only for a code in the 51 to 100 range with no case. Every registered code from 51
    // to 62 either returns a binding or throws before this line.
    return null;
  }

  /**
   * Holder for variable-id names. As a nested class it is initialized on first use of names, so
   * the array is built on the first convertBrIdToString call and not when the mapper is created.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> names = new SparseArray<String>(3);

    static {
      // Ids 0, 1 and 2 are the only keys, which matches the capacity of 3 given to the array.
      names.put(0, "_all");
      names.put(1, "adapter");
      names.put(2, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId, initialized on first access just like
   * InnerBrLookup. Its keys are the same 62 tag strings that the switch cases accept, each mapped
   * to the R.layout id that LAYOUT_CODES turns into the matching code. A tag resolved here
   * therefore leads back through getDataBinder to the same binding class.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(62);

    static {
      // Each key must be written exactly as the tag compared in bindingFor1To50 or
      // bindingFor51To62. If a key differed by one character, getLayoutId would return 0 for that
      // tag while getDataBinder still accepted it.
      layoutIds.put("layout/at_book_detail_0", com.cyleto.tengmz.maxsread.R.layout.at_book_detail);
      layoutIds.put("layout/at_group_rank_0", com.cyleto.tengmz.maxsread.R.layout.at_group_rank);
      layoutIds.put("layout/at_main_0", com.cyleto.tengmz.maxsread.R.layout.at_main);
      layoutIds.put("layout/at_read_configurations_0", com.cyleto.tengmz.maxsread.R.layout.at_read_configurations);
      layoutIds.put("layout/at_read_history_0", com.cyleto.tengmz.maxsread.R.layout.at_read_history);
      layoutIds.put("layout/at_ufeedbacklist_0", com.cyleto.tengmz.maxsread.R.layout.at_ufeedbacklist);
      layoutIds.put("layout/at_usetting_0", com.cyleto.tengmz.maxsread.R.layout.at_usetting);
      layoutIds.put("layout/detail_drawer_container_0", com.cyleto.tengmz.maxsread.R.layout.detail_drawer_container);
      layoutIds.put("layout/detail_main_container_0", com.cyleto.tengmz.maxsread.R.layout.detail_main_container);
      layoutIds.put("layout/fg_book_shelf_0", com.cyleto.tengmz.maxsread.R.layout.fg_book_shelf);
      layoutIds.put("layout/fg_group_0", com.cyleto.tengmz.maxsread.R.layout.fg_group);
      layoutIds.put("layout/fg_me_0", com.cyleto.tengmz.maxsread.R.layout.fg_me);
      layoutIds.put("layout/fg_recyclerview_refresh_0", com.cyleto.tengmz.maxsread.R.layout.fg_recyclerview_refresh);
      // "layout/header_detail_0" and "layout/header_detail_2_0" are separate keys. A lookup
      // matches the whole string, so one tag can never resolve to the other's layout id.
      layoutIds.put("layout/header_detail_0", com.cyleto.tengmz.maxsread.R.layout.header_detail);
      layoutIds.put("layout/header_detail_2_0", com.cyleto.tengmz.maxsread.R.layout.header_detail_2);
      layoutIds.put("layout/header_detail_3_0", com.cyleto.tengmz.maxsread.R.layout.header_detail_3);
      layoutIds.put("layout/header_detail_4_0", com.cyleto.tengmz.maxsread.R.layout.header_detail_4);
      layoutIds.put("layout/header_detail_5_0", com.cyleto.tengmz.maxsread.R.layout.header_detail_5);
      layoutIds.put("layout/header_detail_6_0", com.cyleto.tengmz.maxsread.R.layout.header_detail_6);
      layoutIds.put("layout/it_author_title_0", com.cyleto.tengmz.maxsread.R.layout.it_author_title);
      layoutIds.put("layout/it_book_info_0", com.cyleto.tengmz.maxsread.R.layout.it_book_info);
      layoutIds.put("layout/it_book_info_2_0", com.cyleto.tengmz.maxsread.R.layout.it_book_info_2);
      layoutIds.put("layout/it_book_info_3_0", com.cyleto.tengmz.maxsread.R.layout.it_book_info_3);
      layoutIds.put("layout/it_book_mode_2_0", com.cyleto.tengmz.maxsread.R.layout.it_book_mode_2);
      layoutIds.put("layout/it_book_rack3_header_0", com.cyleto.tengmz.maxsread.R.layout.it_book_rack3_header);
      layoutIds.put("layout/it_book_s_info_0", com.cyleto.tengmz.maxsread.R.layout.it_book_s_info);
      layoutIds.put("layout/it_book_shortage_0", com.cyleto.tengmz.maxsread.R.layout.it_book_shortage);
      layoutIds.put("layout/it_bookrack_grid_0", com.cyleto.tengmz.maxsread.R.layout.it_bookrack_grid);
      layoutIds.put("layout/it_bookrack_grid_2_0", com.cyleto.tengmz.maxsread.R.layout.it_bookrack_grid_2);
      layoutIds.put("layout/it_bookrack_grid_ad_0", com.cyleto.tengmz.maxsread.R.layout.it_bookrack_grid_ad);
      layoutIds.put("layout/it_bookrack_grid_ad2_0", com.cyleto.tengmz.maxsread.R.layout.it_bookrack_grid_ad2);
      layoutIds.put("layout/it_bookrack_grid_inner_ad_0", com.cyleto.tengmz.maxsread.R.layout.it_bookrack_grid_inner_ad);
      layoutIds.put("layout/it_bookrack_grid_inner_ad_2_0", com.cyleto.tengmz.maxsread.R.layout.it_bookrack_grid_inner_ad_2);
      layoutIds.put("layout/it_bookrack_list_0", com.cyleto.tengmz.maxsread.R.layout.it_bookrack_list);
      layoutIds.put("layout/it_bookrack_list_4_0", com.cyleto.tengmz.maxsread.R.layout.it_bookrack_list_4);
      layoutIds.put("layout/it_bookrack_list_ad_0", com.cyleto.tengmz.maxsread.R.layout.it_bookrack_list_ad);
      layoutIds.put("layout/it_bookrack_list_inner_ad_0", com.cyleto.tengmz.maxsread.R.layout.it_bookrack_list_inner_ad);
      layoutIds.put("layout/it_catalog_0", com.cyleto.tengmz.maxsread.R.layout.it_catalog);
      layoutIds.put("layout/it_cate_title_1_0", com.cyleto.tengmz.maxsread.R.layout.it_cate_title_1);
      layoutIds.put("layout/it_cate_title_2_0", com.cyleto.tengmz.maxsread.R.layout.it_cate_title_2);
      layoutIds.put("layout/it_classfy_5_0", com.cyleto.tengmz.maxsread.R.layout.it_classfy_5);
      layoutIds.put("layout/it_classify_0", com.cyleto.tengmz.maxsread.R.layout.it_classify);
      layoutIds.put("layout/it_comment_0", com.cyleto.tengmz.maxsread.R.layout.it_comment);
      layoutIds.put("layout/it_detail_bottomfun_1_0", com.cyleto.tengmz.maxsread.R.layout.it_detail_bottomfun_1);
      layoutIds.put("layout/it_detail_bottomfun_2_0", com.cyleto.tengmz.maxsread.R.layout.it_detail_bottomfun_2);
      layoutIds.put("layout/it_detail_bottomfun_3_0", com.cyleto.tengmz.maxsread.R.layout.it_detail_bottomfun_3);
      layoutIds.put("layout/it_detail_comment_0", com.cyleto.tengmz.maxsread.R.layout.it_detail_comment);
      layoutIds.put("layout/it_detail_comment_2_0", com.cyleto.tengmz.maxsread.R.layout.it_detail_comment_2);
      layoutIds.put("layout/it_detail_first_chapter_0", com.cyleto.tengmz.maxsread.R.layout.it_detail_first_chapter);
      layoutIds.put("layout/it_detail_like_0", com.cyleto.tengmz.maxsread.R.layout.it_detail_like);
      layoutIds.put("layout/it_detail_like_2_0", com.cyleto.tengmz.maxsread.R.layout.it_detail_like_2);
      layoutIds.put("layout/it_detail_like_3_0", com.cyleto.tengmz.maxsread.R.layout.it_detail_like_3);
      layoutIds.put("layout/it_detail_like_vm_0", com.cyleto.tengmz.maxsread.R.layout.it_detail_like_vm);
      layoutIds.put("layout/it_gdt_ad_container_0", com.cyleto.tengmz.maxsread.R.layout.it_gdt_ad_container);
      layoutIds.put("layout/it_read_commend_0", com.cyleto.tengmz.maxsread.R.layout.it_read_commend);
      layoutIds.put("layout/it_readmore_0", com.cyleto.tengmz.maxsread.R.layout.it_readmore);
      layoutIds.put("layout/it_sc_topic_0", com.cyleto.tengmz.maxsread.R.layout.it_sc_topic);
      layoutIds.put("layout/ui_splash_0", com.cyleto.tengmz.maxsread.R.layout.ui_splash);
      layoutIds.put("layout/vw_detail_footer_0", com.cyleto.tengmz.maxsread.R.layout.vw_detail_footer);
      layoutIds.put("layout/vw_footer_bottomline_0", com.cyleto.tengmz.maxsread.R.layout.vw_footer_bottomline);
      layoutIds.put("layout/vw_no_book_0", com.cyleto.tengmz.maxsread.R.layout.vw_no_book);
      layoutIds.put("layout/vw_no_net_0", com.cyleto.tengmz.maxsread.R.layout.vw_no_net);
    }
  }
}
