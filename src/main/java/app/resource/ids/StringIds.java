/*
 * Gathers integer identifiers for named strings as public static final int fields, grouped by name
 * into font family names, search view descriptions, action bar texts and menu shortcut labels.
 * Most fields carry their value in the declaration, so they are compile-time constants copied into
 * the classes that use them. The rest are blank finals assigned in the static block. Their values
 * are fixed only when the class initializes, so they cannot appear where Java demands a constant
 * expression, such as a switch case label.
 */
package app.resource.ids;

public final class StringIds {


    public static final int abc_font_family_body_1_material = 2131623944;
    public static final int abc_font_family_body_2_material = 2131623945;
    public static final int abc_font_family_button_material = 2131623946;
    public static final int abc_font_family_caption_material = 2131623947;
    public static final int abc_font_family_display_1_material = 2131623948;
    public static final int abc_font_family_display_2_material = 2131623949;
    public static final int abc_font_family_display_3_material = 2131623950;
    public static final int abc_font_family_display_4_material = 2131623951;
    public static final int abc_font_family_headline_material = 2131623952;
    public static final int abc_font_family_menu_material = 2131623953;
    public static final int abc_font_family_subhead_material = 2131623954;
    public static final int abc_font_family_title_material = 2131623955;


    public static final int abc_search_hint = 2131623966;

    public static final int abc_searchview_description_clear = 2131623967;
    public static final int abc_searchview_description_query = 2131623968;


    public static final int abc_searchview_description_submit = 2131623970;
    public static final int abc_searchview_description_voice = 2131623971;
    public static final int abc_shareactionprovider_share_with = 2131623972;
    public static final int abc_shareactionprovider_share_with_application = 2131623973;
    public static final int abc_toolbar_collapse_description = 2131623974;


    public static final int search_menu_title = 2131624036;
    public static final int status_bar_notification_info_overflow = 2131624040;

    public static final int abc_action_bar_home_description = 2131623936;
    /**
     * Unlike its neighbours, this is a blank final assigned in the static block. Its value, one
     * more than abc_action_bar_home_description, is therefore read at run time rather than inlined
     * by the compiler.
     */
    public static final int abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description = 2131623938;
    public static final int abc_action_mode_done = 2131623939;
    public static final int abc_activity_chooser_view_see_all = 2131623940;
    public static final int abc_activitychooserview_choose_application = 2131623941;
    public static final int abc_capital_off = 2131623942;
    public static final int abc_capital_on = 2131623943;

    public static final int abc_menu_alt_shortcut_label;
    public static final int abc_menu_ctrl_shortcut_label;
    public static final int abc_menu_delete_shortcut_label;
    public static final int abc_menu_enter_shortcut_label;
    public static final int abc_menu_function_shortcut_label;
    public static final int abc_menu_meta_shortcut_label;
    public static final int abc_menu_shift_shortcut_label;
    public static final int abc_menu_space_shortcut_label;
    public static final int abc_menu_sym_shortcut_label;
    public static final int abc_prepend_shortcut_label;

    public static final int abc_searchview_description_search;

    static{
        // Every blank final must be assigned exactly once here or the class won't compile. The ten
        // shortcut labels take the consecutive values 2131623956 to 2131623965, and
        // abc_searchview_description_search fills the gap between the query and submit
        // descriptions.
        abc_action_bar_up_description = 2131623937;

        abc_menu_alt_shortcut_label = 2131623956;
        abc_menu_ctrl_shortcut_label = 2131623957;
        abc_menu_delete_shortcut_label = 2131623958;
        abc_menu_enter_shortcut_label = 2131623959;
        abc_menu_function_shortcut_label = 2131623960;
        abc_menu_meta_shortcut_label = 2131623961;
        abc_menu_shift_shortcut_label = 2131623962;
        abc_menu_space_shortcut_label = 2131623963;
        abc_menu_sym_shortcut_label = 2131623964;
        abc_prepend_shortcut_label = 2131623965;

        abc_searchview_description_search = 2131623969;
    }
}
