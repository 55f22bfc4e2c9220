/*
 * Holds named int constants, one per attribute name, in a final class whose private constructor
 * blocks instances, so other code can refer to each value by name instead of by number. Fields are
 * declared in ASCII order of their names, and their values rise strictly in that same order,
 * though not every integer between two neighbours is used. All fields but
 * autoCompleteTextViewStyle are compile-time constants; that one is set in the static initializer
 * instead.
 */
package app.attrs;

public final class Attrs {
    /**
     * This is the lowest value in the table, and each later field carries a larger number than the
     * one above it. A new entry placed by name keeps that rise only if its value lies between its
     * neighbours' values. These are static final ints with constant initializers, so Java copies
     * their values into any class compiled against them. Changing a number here therefore does not
     * reach such callers until they are recompiled.
     */
    public static final int actionBarDivider = 2130968578;
    public static final int actionBarItemBackground = 2130968579;
    public static final int actionBarPopupTheme = 2130968580;
    public static final int actionBarSize = 2130968581;
    public static final int actionBarSplitStyle = 2130968582;
    public static final int actionBarStyle = 2130968583;
    public static final int actionBarTabBarStyle = 2130968584;
    public static final int actionBarTabStyle = 2130968585;
    public static final int actionBarTabTextStyle = 2130968586;
    public static final int actionBarTheme = 2130968587;
    public static final int actionBarWidgetTheme = 2130968588;
    public static final int actionButtonStyle = 2130968589;
    public static final int actionDropDownStyle = 2130968590;
    public static final int actionLayout = 2130968591;
    public static final int actionMenuTextAppearance = 2130968592;
    public static final int actionMenuTextColor = 2130968593;
    public static final int actionModeBackground = 2130968594;
    public static final int actionModeCloseButtonStyle = 2130968595;
    public static final int actionModeCloseContentDescription = 2130968596;
    public static final int actionModeCloseDrawable = 2130968597;
    public static final int actionModeCopyDrawable = 2130968598;
    public static final int actionModeCutDrawable = 2130968599;
    public static final int actionModeFindDrawable = 2130968600;
    public static final int actionModePasteDrawable = 2130968601;
    public static final int actionModePopupWindowStyle = 2130968602;
    public static final int actionModeSelectAllDrawable = 2130968603;
    public static final int actionModeShareDrawable = 2130968604;
    public static final int actionModeSplitBackground = 2130968605;
    public static final int actionModeStyle = 2130968606;
    public static final int actionModeTheme = 2130968607;
    public static final int actionModeWebSearchDrawable = 2130968608;
    public static final int actionOverflowButtonStyle = 2130968609;
    public static final int actionOverflowMenuStyle = 2130968610;
    public static final int actionProviderClass = 2130968611;
    /**
     * Values are not consecutive: actionProviderClass is 2130968611 and this one is 2130968613, so
     * 2130968612 has no name here. Subtracting the first value to get an array index would leave
     * empty slots.
     */
    public static final int actionViewClass = 2130968613;
    public static final int activityChooserViewStyle = 2130968614;
    public static final int alertDialogButtonGroupStyle = 2130968616;
    public static final int alertDialogCenterButtons = 2130968617;
    public static final int alertDialogStyle = 2130968618;
    public static final int alertDialogTheme = 2130968619;
    /**
     * Larger holes also occur: alertDialogTheme is 2130968619 and allowStacking is 2130968623,
     * which leaves three values between them unnamed.
     */
    public static final int allowStacking = 2130968623;
    public static final int alpha = 2130968624;
    public static final int alphabeticModifiers = 2130968625;
    public static final int arrowHeadLength = 2130968635;
    public static final int arrowShaftLength = 2130968636;
    /**
     * Declared without an initializer and assigned once in the static block below, so unlike its
     * neighbours it is not a constant variable. Readers fetch it at run time, after Attrs is
     * initialized. It cannot serve as a switch case label or as an annotation element value.
     */
    public static final int autoCompleteTextViewStyle;

    static {
        // This is the only assignment. A blank static final must be set exactly once during class
        // initialization, and the compiler rejects any path that leaves it unset or sets it twice.
        // Its value, 2130968639, still lies between arrowShaftLength at 2130968636 and
        // autoSizeMaxTextSize at 2130968640, so the table's rising order holds.
        autoCompleteTextViewStyle = 2130968639;
    }


    public static final int autoSizeMaxTextSize = 2130968640;
    public static final int autoSizeMinTextSize = 2130968641;
    public static final int autoSizePresetSizes = 2130968642;
    public static final int autoSizeStepGranularity = 2130968643;
    public static final int autoSizeTextType = 2130968644;
    /**
     * Short names such as background, color, font, icon and title share one flat namespace with
     * the longer ones. Each name can appear only once in the class; a second field with the same
     * name fails to compile.
     */
    public static final int background = 2130968646;
    public static final int backgroundSplit = 2130968653;
    public static final int backgroundStacked = 2130968654;
    public static final int backgroundTint = 2130968655;
    public static final int backgroundTintMode = 2130968656;
    public static final int barLength = 2130968663;
    public static final int borderlessButtonStyle = 2130968685;
    public static final int buttonBarButtonStyle = 2130968703;
    public static final int buttonBarNegativeButtonStyle = 2130968704;
    public static final int buttonBarNeutralButtonStyle = 2130968705;
    public static final int buttonBarPositiveButtonStyle = 2130968706;
    public static final int buttonBarStyle = 2130968707;
    public static final int buttonCompat = 2130968708;
    public static final int buttonGravity = 2130968709;
    public static final int buttonIconDimen = 2130968710;
    public static final int buttonPanelSideLayout = 2130968711;
    public static final int buttonStyle = 2130968712;
    public static final int buttonStyleSmall = 2130968713;
    public static final int buttonTint = 2130968714;
    public static final int buttonTintMode = 2130968715;
    public static final int checkboxStyle = 2130968739;
    public static final int checkedTextViewStyle = 2130968748;
    public static final int closeIcon = 2130968783;
    public static final int closeItemLayout = 2130968790;
    public static final int collapseContentDescription = 2130968791;
    public static final int collapseIcon = 2130968792;
    public static final int color = 2130968802;
    public static final int colorAccent = 2130968803;
    public static final int colorBackgroundFloating = 2130968804;
    public static final int colorButtonNormal = 2130968805;
    public static final int colorControlActivated = 2130968807;
    public static final int colorControlHighlight = 2130968808;
    public static final int colorControlNormal = 2130968809;
    public static final int colorError = 2130968810;
    public static final int colorPrimary = 2130968827;
    public static final int colorPrimaryDark = 2130968829;
    public static final int colorSwitchThumbNormal = 2130968839;
    public static final int commitIcon = 2130968842;
    public static final int contentDescription = 2130968851;
    public static final int contentInsetEnd = 2130968852;
    public static final int contentInsetEndWithActions = 2130968853;
    public static final int contentInsetLeft = 2130968854;
    public static final int contentInsetRight = 2130968855;
    public static final int contentInsetStart = 2130968856;
    public static final int contentInsetStartWithNavigation = 2130968857;
    public static final int controlBackground = 2130968867;
    public static final int customNavigationLayout = 2130968895;
    public static final int defaultQueryHint = 2130968904;
    public static final int dialogCornerRadius = 2130968911;
    public static final int dialogPreferredPadding = 2130968916;
    public static final int dialogTheme = 2130968917;
    public static final int displayOptions = 2130968920;
    public static final int divider = 2130968921;
    public static final int dividerHorizontal = 2130968923;
    public static final int dividerPadding = 2130968926;
    public static final int dividerVertical = 2130968928;
    public static final int drawableBottomCompat = 2130968933;
    public static final int drawableEndCompat = 2130968934;
    public static final int drawableLeftCompat = 2130968935;
    public static final int drawableRightCompat = 2130968936;
    public static final int drawableSize = 2130968937;
    public static final int drawableStartCompat = 2130968938;
    public static final int drawableTint = 2130968939;
    public static final int drawableTintMode = 2130968940;
    public static final int drawableTopCompat = 2130968941;
    public static final int drawerArrowStyle = 2130968942;
    public static final int dropDownListViewStyle = 2130968945;
    public static final int dropdownListPreferredItemHeight = 2130968946;
    public static final int editTextBackground = 2130968950;
    public static final int editTextColor = 2130968951;
    public static final int editTextStyle = 2130968953;
    public static final int elevation = 2130968954;
    public static final int expandActivityOverflowButtonDrawable = 2130968979;
    /**
     * This is the widest hole in this part of the table: expandActivityOverflowButtonDrawable is
     * 2130968979 and this one is 2130969011, a gap of 32.
     */
    public static final int firstBaselineToTopHeight = 2130969011;
    public static final int font = 2130969041;
    public static final int fontFamily = 2130969042;
    public static final int fontProviderAuthority = 2130969043;
    public static final int fontProviderCerts = 2130969044;
    public static final int fontProviderFetchStrategy = 2130969045;
    public static final int fontProviderFetchTimeout = 2130969046;
    public static final int fontProviderPackage = 2130969047;
    public static final int fontProviderQuery = 2130969048;
    public static final int fontProviderSystemFontFamily = 2130969049;
    public static final int fontStyle = 2130969050;
    public static final int fontVariationSettings = 2130969051;
    public static final int fontWeight = 2130969052;
    public static final int gapBetweenBars = 2130969057;
    public static final int goIcon = 2130969059;
    public static final int height = 2130969064;
    public static final int hideOnContentScroll = 2130969071;
    public static final int homeAsUpIndicator = 2130969077;
    public static final int homeLayout = 2130969078;
    public static final int icon = 2130969082;
    public static final int iconTint = 2130969089;
    public static final int iconTintMode = 2130969090;
    public static final int iconifiedByDefault = 2130969091;
    public static final int imageButtonStyle = 2130969094;
    public static final int indeterminateProgressStyle = 2130969100;
    public static final int initialActivityCount = 2130969106;
    public static final int isLightTheme = 2130969109;
    public static final int itemPadding = 2130969123;
    /**
     * ASCII ordering puts uppercase letters before lowercase ones, so lStar comes before
     * lastBaselineToBottomHeight even though a case-insensitive sort would swap them. Its value,
     * 2130969146, is also below lastBaselineToBottomHeight's 2130969152, so the values follow the
     * same order.
     */
    public static final int lStar = 2130969146;
    public static final int lastBaselineToBottomHeight = 2130969152;
    public static final int layout = 2130969153;
    /**
     * layout is 2130969153 and lineHeight is 2130969229, a jump of 76 with nothing named in
     * between.
     */
    public static final int lineHeight = 2130969229;
    public static final int listChoiceBackgroundIndicator = 2130969232;
    public static final int listChoiceIndicatorMultipleAnimated = 2130969233;
    public static final int listChoiceIndicatorSingleAnimated = 2130969234;
    public static final int listDividerAlertDialog = 2130969235;
    public static final int listItemLayout = 2130969236;
    public static final int listLayout = 2130969237;
    public static final int listMenuViewStyle = 2130969238;
    public static final int listPopupWindowStyle = 2130969239;
    public static final int listPreferredItemHeight = 2130969240;
    public static final int listPreferredItemHeightLarge = 2130969241;
    public static final int listPreferredItemHeightSmall = 2130969242;
    public static final int listPreferredItemPaddingEnd = 2130969243;
    public static final int listPreferredItemPaddingLeft = 2130969244;
    public static final int listPreferredItemPaddingRight = 2130969245;
    public static final int listPreferredItemPaddingStart = 2130969246;
    public static final int logo = 2130969247;
    public static final int logoDescription = 2130969248;
    public static final int maxButtonHeight = 2130969290;
    public static final int measureWithLargestChild = 2130969297;
    public static final int menu = 2130969298;
    public static final int multiChoiceItemLayout = 2130969342;
    public static final int navigationContentDescription = 2130969343;
    public static final int navigationIcon = 2130969344;
    public static final int navigationMode = 2130969346;
    public static final int nestedScrollViewStyle = 2130969351;
    public static final int numericModifiers = 2130969354;
    public static final int overlapAnchor = 2130969364;
    public static final int paddingBottomNoButtons = 2130969366;
    public static final int paddingEnd = 2130969368;
    public static final int paddingStart = 2130969371;
    public static final int paddingTopNoTitle = 2130969372;
    public static final int panelBackground = 2130969374;
    public static final int panelMenuListTheme = 2130969375;
    public static final int panelMenuListWidth = 2130969376;
    public static final int popupMenuStyle = 2130969397;
    public static final int popupTheme = 2130969398;
    public static final int popupWindowStyle = 2130969399;
    public static final int preserveIconSpacing = 2130969418;
    public static final int progressBarPadding = 2130969420;
    public static final int progressBarStyle = 2130969421;
    public static final int queryBackground = 2130969426;
    public static final int queryHint = 2130969427;
    public static final int queryPatterns = 2130969428;
    public static final int radioButtonStyle = 2130969429;
    public static final int ratingBarStyle = 2130969431;
    public static final int ratingBarStyleIndicator = 2130969432;
    public static final int ratingBarStyleSmall = 2130969433;
    public static final int searchHintIcon = 2130969457;
    public static final int searchIcon = 2130969458;
    public static final int searchViewStyle = 2130969459;
    public static final int seekBarStyle = 2130969462;
    public static final int selectableItemBackground = 2130969464;
    public static final int selectableItemBackgroundBorderless = 2130969465;
    public static final int shortcutMatchRequired = 2130969474;
    public static final int showAsAction = 2130969478;
    public static final int showDividers = 2130969480;
    public static final int showText = 2130969484;
    public static final int showTitle = 2130969485;
    public static final int singleChoiceItemLayout = 2130969488;
    public static final int spinBars = 2130969498;
    public static final int spinnerDropDownItemStyle = 2130969499;
    public static final int spinnerStyle = 2130969500;
    public static final int splitTrack = 2130969501;
    public static final int srcCompat = 2130969508;
    /**
     * Uses underscores where its neighbours use camel case, and code refers to it by this exact
     * name. Its value, 2130969516, still sits between srcCompat and subMenuArrow.
     */
    public static final int state_above_anchor = 2130969516;
    public static final int subMenuArrow = 2130969527;
    public static final int submitBackground = 2130969532;
    public static final int subtitle = 2130969533;
    public static final int subtitleTextAppearance = 2130969535;
    public static final int subtitleTextColor = 2130969536;
    public static final int subtitleTextStyle = 2130969537;
    public static final int suggestionRowLayout = 2130969541;
    public static final int switchMinWidth = 2130969545;
    public static final int switchPadding = 2130969546;
    public static final int switchStyle = 2130969549;
    public static final int switchTextAppearance = 2130969550;
    /**
     * textAllCaps is 2130969585 and the next field, textAppearanceLargePopupMenu, is 2130969608,
     * so the 22 values in between have no name here.
     */
    public static final int textAllCaps = 2130969585;
    public static final int textAppearanceLargePopupMenu = 2130969608;
    public static final int textAppearanceListItem = 2130969610;
    public static final int textAppearanceListItemSecondary = 2130969611;
    public static final int textAppearanceListItemSmall = 2130969612;
    public static final int textAppearancePopupMenuHeader = 2130969614;
    public static final int textAppearanceSearchResultSubtitle = 2130969615;
    public static final int textAppearanceSearchResultTitle = 2130969616;
    public static final int textAppearanceSmallPopupMenu = 2130969617;
    public static final int textColorAlertDialogListItem = 2130969628;
    public static final int textColorSearchUrl = 2130969629;
    public static final int textLocale = 2130969640;
    public static final int theme = 2130969650;
    public static final int thickness = 2130969653;
    public static final int thumbDragging = 2130969655;
    public static final int thumbNormal = 2130969657;
    public static final int thumbTextPadding = 2130969661;
    public static final int thumbTint = 2130969662;
    public static final int thumbTintMode = 2130969663;
    public static final int tickMark = 2130969667;
    public static final int tickMarkTint = 2130969668;
    public static final int tickMarkTintMode = 2130969669;
    public static final int tint = 2130969671;
    public static final int tintMode = 2130969672;
    public static final int title = 2130969673;
    public static final int titleMargin = 2130969677;
    public static final int titleMarginBottom = 2130969678;
    public static final int titleMarginEnd = 2130969679;
    public static final int titleMarginStart = 2130969680;
    public static final int titleMarginTop = 2130969681;
    public static final int titleMargins = 2130969682;
    public static final int titleTextAppearance = 2130969684;
    public static final int titleTextColor = 2130969685;
    public static final int titleTextStyle = 2130969686;
    public static final int toolbarNavigationButtonStyle = 2130969688;
    public static final int toolbarStyle = 2130969689;
    public static final int tooltipForegroundColor = 2130969691;
    public static final int tooltipFrameBackground = 2130969692;
    public static final int tooltipText = 2130969694;
    public static final int track = 2130969699;
    public static final int trackTint = 2130969706;
    public static final int trackTintMode = 2130969707;
    public static final int ttcIndex = 2130969717;
    public static final int viewInflaterClass = 2130969725;
    public static final int voiceIcon = 2130969731;
    /**
     * The ten window-prefixed fields have consecutive values, 2130969740 through 2130969749, with
     * no holes, and they end the table at its highest value.
     */
    public static final int windowActionBar = 2130969740;
    public static final int windowActionBarOverlay = 2130969741;
    public static final int windowActionModeOverlay = 2130969742;
    public static final int windowFixedHeightMajor = 2130969743;
    public static final int windowFixedHeightMinor = 2130969744;
    public static final int windowFixedWidthMajor = 2130969745;
    public static final int windowFixedWidthMinor = 2130969746;
    public static final int windowMinWidthMajor = 2130969747;
    public static final int windowMinWidthMinor = 2130969748;
    public static final int windowNoTitle = 2130969749;

    /**
     * Private and empty, so the class cannot be instantiated from outside; every member is static,
     * so an instance would hold nothing.
     */
    private Attrs() {}
}
