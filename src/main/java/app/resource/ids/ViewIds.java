/*
 * Defines integer identifiers for named views and view-related options as public static final int
 * fields; the class holds nothing else. In the first block each field gets its value in the
 * declaration, making it a compile-time constant that javac inlines into every class reading it.
 * Such a class therefore keeps the old number until it is recompiled. The second block declares
 * blank finals, mostly for parts of action bars, dialogs and the search widget, and the static
 * block at the end assigns each of them once during class initialization. Because those blank
 * finals are not constant expressions, code can compare against them with if but cannot use them
 * as switch case labels.
 */
package app.resource.ids;

public final class ViewIds {
    /**
     * Values in this block rise in declaration order; for example, action_bar_spinner is the next
     * number after action_bar_root. Some of the gaps hold fields from the second block, such as
     * action_bar_subtitle at 2131230732.
     */
    public static final int action_bar_root = 2131230730;
    public static final int action_bar_spinner = 2131230731;
    public static final int action_container = 2131230734;
    public static final int action_divider = 2131230736;
    public static final int action_image = 2131230737;
    public static final int action_menu_divider = 2131230738;
    public static final int action_mode_bar = 2131230740;
    public static final int action_text = 2131230744;
    public static final int actions = 2131230745;
    public static final int activity_chooser_view_content = 2131230746;
    public static final int add = 2131230748;
    public static final int async = 2131230752;
    public static final int blocking = 2131230755;
    public static final int bottom = 2131230756;

    public static final int checkbox = 2131230770;
    public static final int chronometer = 2131230771;


    public static final int default_activity_button = 2131230782;

    public static final int end = 2131230790;

    public static final int expand_activities_button = 2131230796;
    public static final int expanded_menu = 2131230797;

    public static final int forever = 2131230803;

    public static final int home = 2131230806;
    public static final int icon = 2131230809;
    public static final int icon_group = 2131230810;
    public static final int image = 2131230812;
    public static final int info = 2131230814;
    public static final int italic = 2131230815;
    public static final int left = 2131230819;
    public static final int line1 = 2131230820;
    public static final int line3 = 2131230821;
    public static final int listMode = 2131230822;
    public static final int list_item = 2131230823;

    public static final int multiply = 2131230833;
    public static final int none = 2131230836;
    public static final int normal = 2131230837;
    public static final int notification_background = 2131230838;
    public static final int notification_main_column = 2131230839;
    public static final int notification_main_column_container = 2131230840;

    public static final int progress_circular = 2131230852;
    public static final int progress_horizontal = 2131230853;
    public static final int radio = 2131230854;
    public static final int right = 2131230857;
    public static final int right_icon = 2131230858;
    public static final int right_side = 2131230859;

    public static final int screen = 2131230863;


    public static final int search_badge = 2131230869;
    public static final int search_bar = 2131230870;



    public static final int select_dialog_listview = 2131230879;


    public static final int src_atop = 2131230895;
    public static final int src_in = 2131230896;
    public static final int src_over = 2131230897;
    public static final int start = 2131230898;


    public static final int tabMode = 2131230903;
    public static final int tag_transition_group = 2131230904;
    public static final int tag_unhandled_key_event_manager = 2131230905;
    public static final int tag_unhandled_key_listeners = 2131230906;
    public static final int text = 2131230907;
    public static final int text2 = 2131230908;


    public static final int time = 2131230916;
    public static final int top = 2131230922;

    public static final int uniform = 2131230930;
    public static final int up = 2131230932;


    public static final int wrap_content = 2131230938;


    /**
     * From here on each field is a blank final with no value until the static block below runs.
     * Each must be assigned there exactly once, or the class fails to compile.
     */
    public static final int textSpacerNoButtons;
    public static final int textSpacerNoTitle;

    public static final int action_bar;
    public static final int action_bar_activity_content;
    public static final int action_bar_container;
    public static final int action_bar_subtitle;
    public static final int action_bar_title;
    public static final int action_context_bar;
    public static final int action_menu_presenter;
    public static final int action_mode_bar_stub;
    public static final int action_mode_close_button;
    public static final int alertTitle;
    public static final int buttonPanel;
    public static final int contentPanel;
    public static final int content;
    public static final int customPanel;
    public static final int custom;
    public static final int decor_content_parent;
    public static final int edit_query;

    public static final int group_divider;


    public static final int message;


    public static final int parentPanel;

    public static final int scrollIndicatorDown;
    public static final int scrollIndicatorUp;
    public static final int scrollView;


    public static final int search_button;
    public static final int search_close_btn;
    public static final int search_edit_frame;
    public static final int search_go_btn;
    public static final int search_mag_icon;
    public static final int search_plate;
    public static final int search_src_text;
    public static final int search_voice_btn;


    public static final int shortcut;
    public static final int spacer;
    public static final int split_action_bar;

    public static final int submenuarrow;
    public static final int submit_area;

    public static final int title;
    public static final int title_template;
    public static final int titleDividerNoCustom;
    public static final int topPanel;

    static {
        // These two take 2131230909 and 2131230910, the values right after text2 (2131230908) in
        // the first block and before time.
        textSpacerNoButtons = 2131230909;
        textSpacerNoTitle = 2131230910;

        // Assignments need not follow declaration order; each field only needs one assignment.
        // Here contentPanel (2131230777) is assigned before content (2131230776), and customPanel
        // before custom, yet content and custom hold the smaller numbers.
        action_bar = 2131230727;
        action_bar_activity_content = 2131230728;
        action_bar_container = 2131230729;
        action_bar_subtitle = 2131230732;
        action_bar_title = 2131230733;
        action_context_bar = 2131230735;
        action_menu_presenter = 2131230739;
        action_mode_bar_stub = 2131230741;
        action_mode_close_button = 2131230742;
        alertTitle = 2131230749;
        buttonPanel = 2131230763;
        contentPanel = 2131230777;
        content = 2131230776;
        customPanel = 2131230780;
        custom = 2131230779;
        decor_content_parent = 2131230781;

        edit_query = 2131230789;

        group_divider = 2131230805;



        message = 2131230826;



        parentPanel = 2131230844;



        scrollIndicatorDown = 2131230865;
        scrollIndicatorUp = 2131230866;
        scrollView = 2131230867;

        // The eight search widget views take the consecutive values 2131230871 to 2131230878. They
        // sit right after search_bar (2131230870) from the first block and before
        // select_dialog_listview (2131230879).
        search_button = 2131230871;
        search_close_btn = 2131230872;
        search_edit_frame = 2131230873;
        search_go_btn = 2131230874;
        search_mag_icon = 2131230875;
        search_plate = 2131230876;
        search_src_text = 2131230877;
        search_voice_btn = 2131230878;

        shortcut = 2131230882;
        spacer = 2131230893;
        split_action_bar = 2131230894;

        submenuarrow = 2131230901;
        submit_area = 2131230902;

        // title_template is declared before titleDividerNoCustom but assigned after it, and the
        // numbers follow the assignment order: 2131230918, then 2131230919.
        title = 2131230917;
        titleDividerNoCustom = 2131230918;
        title_template = 2131230919;
        topPanel = 2131230923;
    }
}
