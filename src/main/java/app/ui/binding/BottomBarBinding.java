/*
 * Binds a five-tab bottom bar layout. It maps the inflated views into fields, routes taps on the
 * tab containers through numbered ClickListener callbacks into handleClick, and applies text sizes
 * and margins in executeBindings. There are two inputs, a BottomBarUIManager and a nullable
 * Boolean for large margins, set through setManager, setLargeMargins or setVariable. Each of these
 * records a bit in dirtyFlags and requests a rebind. executeBindings takes and clears those bits
 * under the object lock and updates only the views the set bits cover. The manager is read only
 * when a tap arrives, so changing it alone causes no view update.
 */
package app.ui.binding;

import Custom.BottomBarUIManager;
import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.generated.callback.ClickListener;
import app.viewmodel.MainViewModel;

import androidx.databinding.DataBindingComponent;

import enums.BottomBarItem;

import music.radio.ava.R;

import utils.Utils;

public class BottomBarBinding extends BottomSheetMainBinding implements ClickListener.ClickHandler {
  /**
   * Maps layout view ids to slots in the array mapBindings returns. The five tab icons take slots
   * 10 to 14, after slots 0 to 9 used by the root, the containers and the labels.
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.browser_icon_bottom_sheet, 10);
    viewIdMap.put(R.id.artist_icon_bottom_sheet, 11);
    viewIdMap.put(R.id.home_icon_bottom_sheet, 12);
    viewIdMap.put(R.id.genres_icon_bottom_sheet, 13);
    viewIdMap.put(R.id.my_music_icon_bottom_sheet, 14);
  }

  /**
   * Pending-update bits: 0x1 means the manager changed, 0x2 means the large-margins flag changed
   * and 0x4 means a full refresh. It starts with every bit set until the constructor's
   * invalidateAll replaces it with 0x4, and it is read and written under the object lock.
   */
  public long dirtyFlags = -1L;

  @NonNull
  public final LinearLayout artistsContainer;

  @Nullable
  public final View.OnClickListener artistsClickListener;

  @NonNull
  public final LinearLayout browserContainer;

  @Nullable
  public final View.OnClickListener browserClickListener;

  @NonNull
  public final LinearLayout genresContainer;

  @Nullable
  public final View.OnClickListener genresClickListener;

  @NonNull
  public final LinearLayout homeContainer;

  @Nullable
  public final View.OnClickListener homeClickListener;

  @NonNull
  public final LinearLayout myMusicContainer;

  @Nullable
  public final View.OnClickListener myMusicClickListener;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * mapBindings walks the root into a 15-slot array, using viewIdMap for views found by id, and
   * hands the array to the private constructor.
   */
  public BottomBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIdMap));
  }

  private BottomBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order matters. Icons come from slots 10 to 14 as set in viewIdMap (for example slot 11
    // is the artist icon), and labels come from slots 2, 4, 7 and 9. A change to the layout's view
    // order or to the map must be mirrored here.
    super(bindingComponent, root, 0, (ImageView)bindings[11], (CustomTextView)bindings[4], (ImageView)bindings[10], (CustomTextView)bindings[2], (ImageView)bindings[13], (CustomTextView)bindings[7], (ImageView)bindings[12], (ImageView)bindings[14], (CustomTextView)bindings[9]);
    // Clears the marker tag the layout gave each mapped view for mapBindings, leaving the view's
    // tag free.
    this.artistLabel.setTag(null);
    this.browserLabel.setTag(null);
    this.genresLabel.setTag(null);
    this.rootLayout = (LinearLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.browserContainer = (LinearLayout)bindings[1];
    this.browserContainer.setTag(null);
    this.artistsContainer = (LinearLayout)bindings[3];
    this.artistsContainer.setTag(null);
    this.homeContainer = (LinearLayout)bindings[5];
    this.homeContainer.setTag(null);
    this.genresContainer = (LinearLayout)bindings[6];
    this.genresContainer.setTag(null);
    this.myMusicContainer = (LinearLayout)bindings[8];
    this.myMusicContainer.setTag(null);
    this.myMusicLabel.setTag(null);
    // Stores this binding on the root view under androidx.databinding.library.R.id.dataBinding so it can be found from the
    // view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    this.myMusicClickListener = new ClickListener(this, 5);
    this.genresClickListener = new ClickListener(this, 4);
    this.artistsClickListener = new ClickListener(this, 2);
    this.homeClickListener = new ClickListener(this, 3);
    this.browserClickListener = new ClickListener(this, 1);
    // Sets dirtyFlags to 0x4 and requests a rebind, so the first executeBindings applies margins,
    // text sizes and listeners.
    invalidateAll();
  }

  @Override
  public final void handleClick(int sourceId, View callbackArg0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        BottomBarUIManager manager = mManager;

        final boolean managerJavaLangObjectNull = (manager) != (null);
        if (managerJavaLangObjectNull) {
          BottomBarItem currentItem = BottomBarUIManager.currentItem;
          BottomBarItem item = BottomBarItem.BROWSER;
          // This guard keeps a repeat tap on the current tab from writing the same code to
          // selectedTab again.
          if (currentItem != item) {
            MainViewModel mainViewModel = manager.mainViewModel;
            if (mainViewModel != null) {
              // LiveData.setValue notifies active observers right away, so they run before
              // setCurrentItem is called.
              mainViewModel.selectedTab.setValue(item.getCode());
            }
            manager.setCurrentItem(BottomBarItem.BROWSER);
          }
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        BottomBarUIManager manager = mManager;

        final boolean managerJavaLangObjectNull = (manager) != (null);
        if (managerJavaLangObjectNull) {
          BottomBarItem currentItem = BottomBarUIManager.currentItem;
          BottomBarItem item = BottomBarItem.ARTISTS;
          if (currentItem != item) {
            MainViewModel mainViewModel = manager.mainViewModel;
            if (mainViewModel != null) {
              mainViewModel.selectedTab.setValue(item.getCode());
            }
            manager.setCurrentItem(BottomBarItem.ARTISTS);
          }
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        BottomBarUIManager manager = mManager;

        final boolean managerJavaLangObjectNull = (manager) != (null);
        if (managerJavaLangObjectNull) {
          // Home has no current-item check or selectedTab write here; the tap goes straight to
          // selectHome.
          manager.selectHome();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        BottomBarUIManager manager = mManager;

        final boolean managerJavaLangObjectNull = (manager) != (null);
        if (managerJavaLangObjectNull) {
          BottomBarItem currentItem = BottomBarUIManager.currentItem;
          BottomBarItem item = BottomBarItem.GENRES;
          if (currentItem != item) {
            MainViewModel mainViewModel = manager.mainViewModel;
            if (mainViewModel != null) {
              mainViewModel.selectedTab.setValue(item.getCode());
            }
            manager.setCurrentItem(BottomBarItem.GENRES);
          }
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        BottomBarUIManager manager = mManager;

        final boolean managerJavaLangObjectNull = (manager) != (null);
        if (managerJavaLangObjectNull) {
          BottomBarItem currentItem = BottomBarUIManager.currentItem;
          BottomBarItem item = BottomBarItem.MY_MUSIC;
          if (currentItem != item) {
            MainViewModel mainViewModel = manager.mainViewModel;
            if (mainViewModel != null) {
              mainViewModel.selectedTab.setValue(item.getCode());
            }
            manager.setCurrentItem(BottomBarItem.MY_MUSIC);
          }
        }
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Reads the field once so the whole pass uses one value, even if setLargeMargins runs
    // meanwhile.
    Boolean largeMargins = mUseLargeMargins;
    float artistLabelTextSize = 0f;
    float browserLabelTextSize = 0f;
    float genresLabelTextSize = 0f;
    float myMusicLabelTextSize = 0f;
    float browserContainerMargin = 0f;
    float artistsContainerMargin = 0f;
    float genresContainerMargin = 0f;
    float myMusicContainerMargin = 0f;

    // Sizes depend only on the margins flag, so they are recomputed on 0x2 (flag changed) or 0x4
    // (full refresh) but not on 0x1 alone.
    if ((dirtyFlags & 0x6L) != 0) {
      // safeUnbox turns a null Boolean into false, so an unset flag gives the small values.
      boolean useLargeMargins = safeUnbox(largeMargins);
      if((dirtyFlags & 0x6L) != 0) {
        if(useLargeMargins) {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x400L;
            dirtyFlags |= 0x1000L;
            dirtyFlags |= 0x4000L;
            dirtyFlags |= 0x10000L;
            dirtyFlags |= 0x40000L;
        }
        else {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
            dirtyFlags |= 0x200L;
            dirtyFlags |= 0x800L;
            dirtyFlags |= 0x2000L;
            dirtyFlags |= 0x8000L;
            dirtyFlags |= 0x20000L;
        }
      }
      // Each value is read in pixels from the view's resources. True picks margin_very_small and
      // _10ssp, and false picks margin_v_very_small and _8ssp. For example, setLargeMargins(null)
      // gives margin_v_very_small margins and _8ssp labels.
      browserContainerMargin = useLargeMargins ? this.browserContainer.getResources().getDimension(R.dimen.margin_very_small) : this.browserContainer.getResources().getDimension(R.dimen.margin_v_very_small);
      genresContainerMargin = useLargeMargins ? this.genresContainer.getResources().getDimension(R.dimen.margin_very_small) : this.genresContainer.getResources().getDimension(R.dimen.margin_v_very_small);
      myMusicContainerMargin = useLargeMargins ? this.myMusicContainer.getResources().getDimension(R.dimen.margin_very_small) : this.myMusicContainer.getResources().getDimension(R.dimen.margin_v_very_small);
      artistLabelTextSize = useLargeMargins ? this.artistLabel.getResources().getDimension(R.dimen._10ssp) : this.artistLabel.getResources().getDimension(R.dimen._8ssp);
      artistsContainerMargin = useLargeMargins ? this.artistsContainer.getResources().getDimension(R.dimen.margin_very_small) : this.artistsContainer.getResources().getDimension(R.dimen.margin_v_very_small);
      myMusicLabelTextSize = useLargeMargins ? this.myMusicLabel.getResources().getDimension(R.dimen._10ssp) : this.myMusicLabel.getResources().getDimension(R.dimen._8ssp);
      browserLabelTextSize = useLargeMargins ? this.browserLabel.getResources().getDimension(R.dimen._10ssp) : this.browserLabel.getResources().getDimension(R.dimen._8ssp);
      genresLabelTextSize = useLargeMargins ? this.genresLabel.getResources().getDimension(R.dimen._10ssp) : this.genresLabel.getResources().getDimension(R.dimen._8ssp);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches getDimension's pixel result, so the
      // size is not scaled a second time.
      this.artistLabel.setTextSize(0, artistLabelTextSize);
      this.browserLabel.setTextSize(0, browserLabelTextSize);
      this.genresLabel.setTextSize(0, genresLabelTextSize);
      // The browser, artists and genres containers get a left margin, the my music container gets
      // a right margin below, and the home container gets none.
      Utils.setLeftMargin(this.browserContainer, browserContainerMargin);
      Utils.setLeftMargin(this.artistsContainer, artistsContainerMargin);
      Utils.setLeftMargin(this.genresContainer, genresContainerMargin);
      {
        // the right margin goes on the layout params of whichever parent holds the container
        View view = this.myMusicContainer;
        ViewGroup.MarginLayoutParams params;
        // If the parent's params are not RelativeLayout.LayoutParams, the else branch casts them
        // to LinearLayout.LayoutParams, so any other params type throws ClassCastException.
        if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
          RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
          params = layoutParams;
          // The cast to int truncates the pixel value; for example, 6.75 px becomes 6.
          layoutParams.rightMargin = (int) myMusicContainerMargin;
        } else {
          LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
          params = layoutParams;
          layoutParams.rightMargin = (int) myMusicContainerMargin;
        }
        // Setting the params back makes the view lay out again with the changed margin.
        view.setLayoutParams(params);
      }
      this.myMusicLabel.setTextSize(0, myMusicLabelTextSize);
    }
    // Listeners are attached only on a full refresh (0x4), which the constructor's invalidateAll
    // sets. The listener fields are final, so later setter calls skip this step.
    if ((dirtyFlags & 0x4L) != 0) {
      this.browserContainer.setOnClickListener(this.browserClickListener);
      this.artistsContainer.setOnClickListener(this.artistsClickListener);
      this.homeContainer.setOnClickListener(this.homeClickListener);
      this.genresContainer.setOnClickListener(this.genresClickListener);
      this.myMusicContainer.setOnClickListener(this.myMusicClickListener);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment, not an OR, so any pending bits are replaced by 0x4. Since 0x4
      // covers every view update in executeBindings, no update is lost.
      this.dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
     if (3 == variableId) {
        setManager((BottomBarUIManager) variable);
    }
    else if (5 == variableId) {
        setLargeMargins((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setManager(@Nullable BottomBarUIManager Manager) {
    this.mManager = Manager;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLargeMargins(@Nullable Boolean UseLargeMargins) {
    this.mUseLargeMargins = UseLargeMargins;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
}
