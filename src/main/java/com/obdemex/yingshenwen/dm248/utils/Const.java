/*
 * Gathers the app's shared settings into one class of static fields, with no methods. It holds
 * size limits, numeric ids for pages, dialogs, preset actions and display types, and label tables
 * in English and Chinese. It also holds timing values, network and device strings, and storage
 * paths. Matching EN_/ZH_ arrays have the same length and order, so one index picks the same item
 * in either language. Fields without final are shared mutable state that any code can reassign,
 * with one copy for the whole process.
 */
package com.obdemex.yingshenwen.dm248.utils;

import android.os.Environment;

/**
 * Every member is static and no constructor is declared, so the implicit public constructor
 * creates an object with no state of its own.
 */
public class Const {
    /**
     * All four limits share the value 5. Code that sizes a timer or a pool from one of them can be
     * adjusted on its own by changing that field.
     */
    public static final int STIMERMAX = 5;
    public static final int TIMERMAX = 5;
    public static final int SPOOLMAX = 5;
    public static final int POOLMAX = 5;

    /**
     * Starts at 0, which is the value of DM248 rather than DIO24. Because it is not final, it can
     * later be switched to DIO24's value of 1.
     */
    public static int V48_TYPE = 0;
    public static final int DM248 = 0;
    public static final int DIO24 = 1;
    /**
     * Starts at 0, which none of the *_PAGE ids below uses, so a freshly started process matches
     * no page id until the field is assigned.
     */
    public static int CUR_PAGE = 0;
    /**
     * These three waits are plain mutable ints rather than constants, so a value written at
     * runtime replaces the default for every later reader.
     */
    public static int FIRSTWAIT = 15;
    public static int SLOWWAIT = 5;
    public static int LONGWAIT = 7;
    public static int  PAGER_INDEX = 5;

    /**
     * TEMP_SET and CONFIRM_SET below are 0 and 1, so the two settings can be told apart by a
     * single int.
     */
    public static boolean CLICK_DEF_SET = false;
    public static final int TEMP_SET = 0;
    public static final int CONFIRM_SET = 1;
    /**
     * The leading space lets DEFPRE be appended straight to a name. For example, "Scene1" + DEFPRE
     * gives "Scene1 Default".
     */
    public static final String DEFPRE = " Default";
    /**
     * STREMP and SSTREMP differ only in letter case. equals() treats them as different, while
     * equalsIgnoreCase() treats them as the same.
     */
    public static final String STREMP = "---Empty---";
    public static final String SSTREMP = "---EMPTY---";
    /**
     * Each EN_ message has a ZH_ counterpart with the same suffix further down, such as
     * EN_STR_SAVE_SUC and ZH_STR_SAVE_SUC.
     */
    public static final String EN_STR_NO_DCA = "This Dca Group is not defined !";
    public static final String EN_STR_SAVE_SUC = "Save Success !";
    public static final String EN_STR_SAVE_FAIL = "Save Fail !";
    public static final String EN_STR_PRESET_EMPTY = "Warning : This preset is empty !";
    public static final String EN_DCAASIGN = "This channel can not do link operation. Due to it had been assigned to DCA";

    public static final String EN_STR_DEL_SUC = "Delete Success !";
    public static final String EN_STR_DEL_FAIL = "Delete Fail !";
    public static final String ZH_STR_DEL_SUC = "删 除 成 功 !";
    public static final String ZH_STR_DEL_FAIL = "删 除 失 败 !";
    public static final String ZH_STR_NO_DCA = "这 个 分 组 没 有 被 定 义 !";
    public static final String ZH_STR_SAVE_SUC = "保 存 成 功 !";
    public static final String ZH_STR_SAVE_FAIL = "保 存 失 败 !";
    public static final String ZH_STR_PRESET_EMPTY = "警 告 , 这 个 预 设 为 空 !";
    public static final String ZH_DCAASIGN = "这个通道不能使用通道连接操作,因为已经指派了分组";

    /**
     * Default to 0 until assigned at runtime. Every reader sees the latest value written by any
     * other code.
     */
    public static int PAN_POS = 0;
    public static int FXPOS = 0;
    public static int LINK_POS = 0;
    public static int POS = 0;
    public static int RTA_PEQ = 0;
    /**
     * Both start at 0 because they are int fields without initializers. Dividing by either one
     * before it is set throws ArithmeticException.
     */
    public static int ScreenW,ScreenH;

    /**
     * 0x23 lies inside byte's signed range of -128 to 127, so no cast is needed.
     */
    public static final byte DM248_ID = 0x23;

    /**
     * Starts as the IPv4 loopback address and stays that way until code assigns a real address.
     */
    public static String nativeIp = "127.0.0.1";
    /** Where IpManager.sendUdp sends the discovery probes. */
    public static String DISCOVERY_ADDR = "255.255.255.255";
    public static String DEV_NAME = "24.8 D-Mixer";

    /**
     * DEVID_1 and DEVID_2 are strings, not numbers, so the leading zero in "00" is kept and each
     * stays two characters long.
     */
    public static int DEV_TYPE = 1;
    public static String DEVID_1 = "10";
    public static String DEVID_2 = "00";

    /**
     * Lists the 24 channel labels only, with no FX, AUX or Main entries.
     */
    public static final  String SNAKE_CH_TOP_TX [] = new String[]{"CH01","CH02","CH03","CH04","CH05","CH06",
            "CH07","CH08","CH09","CH10","CH11","CH12","CH13","CH14","CH15","CH16","CH17","CH18","CH19","CH20",
            "CH21","CH22","CH23","CH24"};

    /**
     * The table has 35 entries in a fixed order: indexes 0–23 are channels, 24–25 FX, 26–33 AUX
     * and 34 Main. For example, index 26 gives "AUX1".
     */
    public static final  String CH_TOP_TX [] = new String[]{"CH01","CH02","CH03","CH04","CH05","CH06",
            "CH07","CH08","CH09","CH10","CH11","CH12","CH13","CH14","CH15","CH16","CH17","CH18","CH19","CH20",
            "CH21","CH22","CH23","CH24","FX1","FX2","AUX1","AUX2","AUX3","AUX4", "AUX5","AUX6","AUX7","AUX8","Main"};

    /**
     * Holds the same contents as CH_TOP_TX but is a separate array. Writing into one does not
     * change the other, because final fixes only the reference, not the elements.
     */
    public static final  String EN_CH_TOP_TX [] = new String[]{"CH01","CH02","CH03","CH04","CH05","CH06",
            "CH07","CH08","CH09","CH10","CH11","CH12","CH13","CH14","CH15","CH16","CH17","CH18","CH19","CH20",
            "CH21","CH22","CH23","CH24","FX1","FX2","AUX1","AUX2","AUX3","AUX4", "AUX5","AUX6","AUX7","AUX8","Main"};

    /**
     * Follows the same 35-entry order as EN_CH_TOP_TX, so index 24 is the first FX label in both
     * languages.
     */
    public static final  String ZH_CH_TOP_TX [] = new String[]{"通 道 01","通 道 02","通 道 03","通 道 04","通 道 05","通 道 06",
            "通 道 07","通 道 08","通 道 09","通 道 10","通 道 11","通 道 12"
            ,"通 道 13","通 道 14","通 道 15","通 道 16","通 道 17","通 道 18"
            ,"通 道 19","通 道 20","通 道 21","通 道 22","通 道 23","通 道 24","效 果 器 1","效 果 器 2","辅 助 输 出 1",
            "辅 助 输 出 2","辅 助 输 出 3","辅 助 输 出 4", "辅 助 输 出 5","辅 助 输 出 6",
            "辅 助 输 出 7","辅 助 输 出 8","主 通 道"};

    /**
     * Uses a different order from CH_TOP_TX: AUX at 24–31, FX at 32–33, and no Main. So index 24
     * is "AUX1" here but "FX1" in CH_TOP_TX.
     */
    public static final  String CH_TX [] = new String[]{"CH01","CH02","CH03","CH04","CH05","CH06",
            "CH07","CH08","CH09","CH10","CH11","CH12","CH13","CH14","CH15","CH16","CH17","CH18","CH19","CH20",
            "CH21","CH22","CH23","CH24","AUX1","AUX2","AUX3","AUX4", "AUX5","AUX6","AUX7","AUX8","FX1","FX2"};

    /**
     * Matches CH_TX with "Main" added at index 34, giving 35 entries.
     */
    public static final  String COPY_TX [] = new String[]{"CH01","CH02","CH03","CH04","CH05","CH06",
            "CH07","CH08","CH09","CH10","CH11","CH12","CH13","CH14","CH15","CH16","CH17","CH18","CH19","CH20",
            "CH21","CH22","CH23","CH24","AUX1","AUX2","AUX3","AUX4", "AUX5","AUX6","AUX7","AUX8","FX1","FX2","Main"};

    /**
     * Has 9 entries, AUX1–AUX8 followed by MAIN at index 8.
     */
    public static final  String GEQ_TX [] = new String[]{"AUX1","AUX2","AUX3","AUX4", "AUX5","AUX6","AUX7","AUX8","MAIN"};

    /**
     * Equals CH_TOP_TX minus its final "Main", giving 34 entries. An index that is valid here is
     * also valid in CH_TOP_TX.
     */
    public static final  String LONG_MIX_TX [] = new String[]{"CH01","CH02","CH03","CH04","CH05","CH06",
            "CH07","CH08","CH09","CH10","CH11","CH12","CH13","CH14","CH15","CH16","CH17","CH18","CH19","CH20",
            "CH21","CH22","CH23","CH24","FX1","FX2","AUX1","AUX2","AUX3","AUX4", "AUX5","AUX6","AUX7","AUX8"};

    public static final  String EN_LONG_MIX_TX [] = new String[]{"CH01","CH02","CH03","CH04","CH05","CH06",
            "CH07","CH08","CH09","CH10","CH11","CH12","CH13","CH14","CH15","CH16","CH17","CH18","CH19","CH20",
            "CH21","CH22","CH23","CH24","FX1","FX2","AUX1","AUX2","AUX3","AUX4", "AUX5","AUX6","AUX7","AUX8"};

    /**
     * Has the same 34 entries, in the same order, as EN_LONG_MIX_TX.
     */
    public static final  String ZH_LONG_MIX_TX [] = new String[]{"通 道 1","通 道 2","通 道 3","通 道 4","通 道 5",
            "通 道 6","通 道 7","通 道 8","通 道 9","通 道 10","通 道 11"
            ,"通 道 12","通 道 13","通 道 14","通 道 15","通 道 16"
            ,"通 道 17","通 道 18","通 道 19","通 道 20","通 道 21","通 道 22",
            "通 道 23","通 道 24","效 果 器 1","效 果 器 2 ","辅 助 输 出 1","辅 助 输 出 2",
            "辅 助 输 出 3","辅 助 输 出 4","辅 助 输 出 5","辅 助 输 出 6","辅 助 输 出 7","辅 助 输 出 8"};

    /**
     * Holds the same 35 labels as CH_TOP_TX in the same order.
     */
    public static final  String CH_BOT_TX [] = new String[]{"CH01","CH02","CH03","CH04","CH05","CH06",
            "CH07","CH08","CH09","CH10","CH11","CH12","CH13","CH14","CH15","CH16","CH17","CH18","CH19","CH20",
            "CH21","CH22","CH23","CH24","FX1","FX2","AUX1","AUX2","AUX3","AUX4", "AUX5","AUX6","AUX7","AUX8","Main"};



    public static final String EN_SEL_DIA_TX [] = new String[]{"CH01","CH02","CH03","CH04","CH05","CH06",
            "CH07","CH08","CH09","CH10","CH11","CH12","CH13","CH14","CH15","CH16","CH17","CH18","CH19","CH20",
            "CH21","CH22","CH23","CH24","FX1","FX2","AUX1","AUX2","AUX3","AUX4", "AUX5","AUX6","AUX7","AUX8","Main"};

    /**
     * Has the same 35-entry order as EN_SEL_DIA_TX, but writes its labels without the spaces
     * between characters used in most other ZH_ tables.
     */
    public static final String ZH_SEL_DIA_TX [] = new String[]{"通道1","通道2","通道3","通道4","通道5",
            "通道6","通道7","通道8","通道9","通道10","通道11"
            ,"通道12","通道13","通道14","通道15","通道16"
            ,"通道17","通道18","通道19","通道20","通道21","通道22",
            "通道23","通道24","效果器1","效果器2 ","辅助输出1","辅助输出2",
            "辅助输出3","辅助输出4","辅助输出5","辅助输出6","辅助输出7","辅助输出8","主通道"};

    /**
     * DCA_GROUP_TV, EN_DCA_GROUP_TV and DCA_GROUP_BOT_TV hold the same 12 labels. ZH_DCA_GROUP_TV
     * matches them by index.
     */
    public static final String DCA_GROUP_TV [] = new String[] {"DCA1","DCA2","DCA3","DCA4","DCA5","DCA6",
            "DCA7","DCA8","DCA9","DCA10","DCA11","DCA12"};

    public static final String EN_DCA_GROUP_TV [] = new String[] {"DCA1","DCA2","DCA3","DCA4","DCA5","DCA6",
            "DCA7","DCA8","DCA9","DCA10","DCA11","DCA12"};

    public static final String ZH_DCA_GROUP_TV [] = new String[] {"分 组 1","分 组 2","分 组 3","分 组 4","分 组 5",
            "分 组 6","分 组 7","分 组 8","分 组 9","分 组 10","分 组 11","分 组 12"};

    public static final String DCA_GROUP_BOT_TV [] = new String[] {"DCA1","DCA2","DCA3","DCA4","DCA5","DCA6",
            "DCA7","DCA8","DCA9","DCA10","DCA11","DCA12"};

    /**
     * Covers channels only, 24 entries, in both languages.
     */
    public static final String EN_DIG_IN_TX [] = new String[]{"CH01","CH02","CH03","CH04","CH05","CH06",
            "CH07","CH08","CH09","CH10","CH11","CH12","CH13","CH14","CH15","CH16",
            "CH17","CH18","CH19","CH20", "CH21","CH22","CH23","CH24"};

    public static final String ZH_DIG_IN_TX[] = new String[]{"通 道 1","通 道 2","通 道 3","通 道 4","通 道 5",
            "通 道 6","通 道 7","通 道 8","通 道 9","通 道 10","通 道 11"
            ,"通 道 12","通 道 13","通 道 14","通 道 15","通 道 16"
            ,"通 道 17","通 道 18","通 道 19","通 道 20","通 道 21","通 道 22",
            "通 道 23","通 道 24"};

    /**
     * Has 26 entries: the 24 channels followed by FX1 at 24 and FX2 at 25.
     */
    public static final String EN_ROUT_ARC_TX[] = new String[]{"CH01","CH02","CH03","CH04","CH05","CH06",
            "CH07","CH08","CH09","CH10","CH11","CH12","CH13","CH14","CH15","CH16",
            "CH17","CH18","CH19","CH20", "CH21","CH22","CH23","CH24","FX1","FX2"};

    public static final String ZH_ROUT_ARC_TX[] = new String[]{"通 道 1","通 道 2","通 道 3","通 道 4","通 道 5",
            "通 道 6","通 道 7","通 道 8","通 道 9","通 道 10","通 道 11"
            ,"通 道 12","通 道 13","通 道 14","通 道 15","通 道 16"
            ,"通 道 17","通 道 18","通 道 19","通 道 20","通 道 21","通 道 22",
            "通 道 23","通 道 24","效 果 器 1","效 果 器 2 "};


    /**
     * Has 30 entries and includes only AUX1–AUX4, at 24–27, followed by MAIN at 28 and SOLO at 29.
     * The ZH table matches by index.
     */
    public static final String EN_DIG_OUT_TX [] = new String[]{"CH01","CH02","CH03","CH04","CH05",
            "CH06","CH07","CH08","CH09","CH10","CH11","CH12","CH13","CH14","CH15","CH16","CH17","CH18",
            "CH19","CH20","CH21","CH22","CH23","CH24","AUX1","AUX2","AUX3","AUX4","MAIN", "SOLO"};

    public static final String ZH_DIG_OUT_TX [] = new String[]{"通 道 1","通 道 2","通 道 3","通 道 4","通 道 5",
            "通 道 6","通 道 7","通 道 8","通 道 9","通 道 10","通 道 11"
            ,"通 道 12","通 道 13","通 道 14","通 道 15","通 道 16"
            ,"通 道 17","通 道 18","通 道 19","通 道 20","通 道 21","通 道 22",
            "通 道 23","通 道 24","辅 助 输 出 1","辅 助 输 出 2","辅 助 输 出 3","辅 助 输 出 4","主 通 道","监 听"};

    /**
     * The split "Mode " + "choose" is joined at compile time into one constant, so entry 1 reads
     * "Mode choose : GEQ". The table holds 4 entries.
     */
    public static final String EN_PRE_TV_MODE [] = new String[]{"Mode choose : DSP Channel","Mode " +
            "choose : GEQ","Mode choose : DFX","Mode choose : Scene"};

    public static final String ZH_PRE_TV_MODE [] = new String[]{"模 式 选 择 : DSP 通 道","模 式 选 择 : 图 形 均 衡 器"
            ,"模 式 选 择 : 效 果 器", "模 式 选 择 : 场 景"};

    public static final String EQ_TITLE[] = new String[]{"EQ1","EQ2","EQ3","EQ4"};

    public static final String EN_FX3_NAMES[] = new String[]{"RevOut","EchoOut","DryOut"};

    public static final String ZH_FX3_NAMES[] = new String[]{"混响输出","Echo输出","原音输出"};

    /**
     * The _1 and _2 variants both hold five names and both end with EfxOut and DryOut, but their
     * first three parameters differ.
     */
    public static final String EN_FX5_1_NAMES[] = new String[]{"Time","Decay","HiDamp","EfxOut","DryOut"};

    public static final String ZH_FX5_1_NAMES[] = new String[]{"延迟","衰减","高频衰减","效果输出","原音输出"};

    public static final String EN_FX5_2_NAMES[] = new String[]{"FeedBack","Depth","ModFreq","EfxOut","DryOut"};

    public static final String ZH_FX5_2_NAMES[] = new String[]{"反馈","深度","调制频率","效果输出","原音输出"};

    /**
     * Has six names and ends with EfxOut and DryOut, like the five-name sets.
     */
    public static final String EN_FX6_NAMES[] = new String[]{"PreDelay","Decay","RoomSize","HiDamp","EfxOut","DryOut"};

    public static final String ZH_FX6_NAMES[] = new String[]{"预延迟","衰减","房间大小","高频衰减","效果输出","原音输出"};

    /**
     * Has seven names, with the left and right times and decays kept in separate slots.
     */
    public static final String EN_FX7_NAMES[] = new String[]{"LTime","RTime","LDecay","RDecay","HiDamp","EfxOut","DryOut"};

    public static final String ZH_FX7_NAMES[] = new String[]{"左延迟","右延迟","左衰减","右衰减","高频衰减","效果输出","原音输出"};

    /**
     * Has ten names: reverb parameters at 0–4, echo parameters at 5–8 and DryOut at 9.
     */
    public static final String EN_FX10_1_NAMES[] = new String[]{"PreDelay","RevDecay","RoomSize","RevHi","RevOut","EchoTime",
    "EchoFB","EchoHi","EchoOut","DryOut"};

    public static final String ZH_FX10_1_NAMES[] = new String[]{"预延迟","混响衰减","房间大小","混响高频衰减","混响输出","Echo时间",
            "Echo反馈","Echo高频衰减","Echo输出","原音输出"};

    /**
     * Uses the same first five reverb names as FX10_1, but slots 5–8 hold modulation parameters
     * instead of echo ones.
     */
    public static final String EN_FX10_2_NAMES[] = new String[]{"PreDelay","RevDecay","RoomSize","RevHi","RevOut","ModFB",
            "ModDepth","ModFreq","ModOut","DryOut"};

    public static final String ZH_FX10_2_NAMES[] = new String[]{"预延迟","混响衰减","房间大小","混响高频衰减","混响输出","调制反馈",
            "调制深度","调制频率","调制输出","原音输出"};

    /**
     * Has twelve names: reverb at 0–4, echo at 5–10 and DryOut last.
     */
    public static final String  EN_FX12_NAMES[] = new String[]{"PreDelay","RevDecay","RoomSize","RevHi","RevOut","LTime",
            "RTime","LDecay","RDecay","EchoHi","EchoOut","DryOut"};

    public static final String ZH_FX12_NAMES[] = new String[]{"预延迟","混响衰减","房间大小","混响高频衰减","混响输出","左延迟",
            "右延迟","左衰减","右衰减","Echo高频衰减","Echo输出","原音输出"};


    /**
     * Holds the same 9 labels as GEQ_TX, and the ZH table matches by index.
     */
    public static final String EN_SEL_GEQ_TX[] = new String[]{"AUX1","AUX2","AUX3","AUX4","AUX5","AUX6","AUX7","AUX8","MAIN"};

    public static final String ZH_SEL_GEQ_TX[] = new String[]{"辅助输出1","辅助输出2","辅助输出3","辅助输出4","辅助输出5",
            "辅助输出6","辅助输出7","辅助输出8","主 通 道"};

    public static final String EN_OUT_AUX_TX[] = new String[]{"AUX1","AUX2","AUX3","AUX4","AUX5","AUX6","AUX7","AUX8"};

    public static final String ZH_OUT_AUX_TX[] = new String[]{"辅助输出1","辅助输出2","辅助输出3","辅助输出4","辅助输出5",
            "辅助输出6","辅助输出7","辅助输出8"};

    /**
     * Has 11 entries, with each FX placed after a block of four AUX labels: AUX1–4, FX1, AUX5–8,
     * FX2, MAIN.
     */
    public static final String EN_SEL_ROUT_TX[] = new String[]{"AUX1","AUX2","AUX3","AUX4","FX1","AUX5","AUX6"
            ,"AUX7","AUX8","FX2","MAIN"};

    public static final String ZH_SEL_ROUT_TX[] = new String[]{"辅助输出1","辅助输出2","辅助输出3","辅助输出4","效果器1","辅助输出5",
            "辅助输出6","辅助输出7","辅助输出8","效果器2","主通道"};




    /**
     * ARC1 and ARC2 each hold four different AUX labels, but both end with FX1 and FX2 at indexes
     * 4 and 5.
     */
    public static final String ASS_ARC1_EN[] = new String[]{"AUX1","AUX2","AUX3","AUX4","FX1","FX2"};

    public static final String ASS_ARC1_ZH[] = new String[]{"辅 助 输 出 1","辅 助 输 出 2","辅 助 输 出 3","辅 助 输 出 4",
    "效 果 器 1","效 果 器 2"};

    public static final String ASS_ARC2_EN[] = new String[]{"AUX5","AUX6","AUX7","AUX8","FX1","FX2" };

    public static final String ASS_ARC2_ZH[] = new String[]{"辅 助 输 出 5","辅 助 输 出 6","辅 助 输 出 7","辅 助 输 出 8",
    "效 果 器 1","效 果 器 2"};



    /**
     * Has eight labels, and the ZH table matches by index.
     */
    public static final String EN_CP_BOT_NAMES[] = new String[]{"Polarity","Gain","Delay","Gate","EQ","Comp","Assign","Send"};
    public static final String ZH_CP_BOT_NAMES[] = new String[]{"相 位","增 益","延 迟","噪 音 门","均 衡 器","压 限 器","通 道 分 配","派 送"};

    /**
     * Unlike the other tables, both VER_TITLES arrays are not final, so the whole array can be
     * replaced at runtime.
     */
    public static String EN_VER_TITLES[] = new String[]{"DSP Firmware1 Version : ","DSP Firmware2 Version : ",
            "MCU Firmware1 Version : ","MCU Firmware2 Version : "};
    public static String ZH_VER_TITLES[] = new String[]{"DSP 固 件 - 1 版 本 : ","DSP 固 件 - 2 版 本 :  ",
            "MCU 固 件 - 1 版 本 : ","MCU 固 件 - 2 版 本 : : "};


    /**
     * Every *_PAGE id in this class has a different value, from MIXER_PAGE at 1 up to OTHER_PAGE
     * at 100, so a page value matches at most one of them.
     */
    public static int C_STRIP_PAGE = 5;
    public static int ASSIGN_PAGE = 3;
    public static int PEQ_PAGE = 6;
    public static int GEQ_PAGE = 7;
    public static int COMP_PAGE = 25;
    public static int GATE_PAGE = 4;
    public static int ROUT_PAGE = 12;
    public static int DIG_PAGE = 10;
    public static int DCA_PAGE = 13;
    public static int PRESET_PAGE = 16;
    public static int FX_PAGE = 8;
    /**
     * Ids 5, 6 and 7 tell the save, delete and load preset actions apart.
     */
    public static int SAVE_PRE_TYPE = 5;
    public static int DEL_PRE_TYPE = 6;
    public static int LOAD_PRE_TYPE = 7;
    public static int ID_TYPE = 2;
    /**
     * Dialog ids are 0–2. They share values with other families, since FLAT_DIA_TYPE and ID_TYPE
     * are both 2, so a bare value does not show which family it came from.
     */
    public static int ALERT_DIA_TYPE = 0;
    public static int SEL_CH_DIA_TYPE = 1;
    public static int FLAT_DIA_TYPE = 2;
    public static int COPY_PAGE = 11;
    //CNT
    public static boolean CONN = false;
    //CH Sleep Time
    public static long sleepTime = 80;
    //DCA Sleep Time
    public static final long DCA_TIME = 120;
    //CH Sleep Time
    public static final long CH_TIME = 80;
    /**
     * These are ints, while CH_TIME and DCA_TIME are longs. QUICK equals CH_TIME and MID equals
     * DCA_TIME, and assigning either int to the long sleepTime widens it automatically.
     */
    public static final int QUICK = 80;
    public static final int MID = 120;
    public static final int SOLONG = 200;
    //SYSTEM PAGE
    public static int SYS_PAGE = 9;

    /**
     * FX1_PAGE is 32 and FX2_PAGE is 31, so sorting by id puts FX2 before FX1.
     */
    public static int FX1_PAGE = 32;
    public static int FX2_PAGE = 31;
    public static final int ALONE_MAIN_TYPE = 4;
    public static final int CH_MAIN_TYPE = 3;
    public static int FULL_MIX_PAGE = 2;
    /**
     * Not final, and it starts at 4, the same value as ALONE_MAIN_TYPE.
     */
    public static  int CH_TYPE = 4;

    public static int MIXER_PAGE = 1;
    /**
     * Together with the types above, these give the values 0, 1, 2, 3, 4 and 6, with 5 used by no
     * id in this set.
     */
    public static final int MUTE_TYPE = 0;
    public static final int SOLO_TYPE = 1;
    public static final int FULL_MIX_TYPE = 2;
    public static final int LONG_MAIN_TYPE = 6;

    /**
     * LONG_BAR_TYPE and LONG_DCA_TYPE reuse 0 and 1, the same values as MUTE_TYPE and SOLO_TYPE.
     */
    public static final int LONG_BAR_TYPE = 0;
    public static final int LONG_DCA_TYPE = 1;
    public static final int DCA_BAR_STYLE = 5;
    /**
     * Starts at 3, the same value as CH_MAIN_TYPE, and can be reassigned.
     */
    public static int DEF_TYPE = 3;
    /**
     * STARTSAVE and FINISHSAVE hold the values 5 and 6, matching SAVE_PRE_TYPE and DEL_PRE_TYPE.
     */
    public static final int STARTSAVE = 5;
    public static final int FINISHSAVE = 6;
    /**
     * Not a compile-time constant, so it is computed once when the class initializes. Reading it,
     * or any non-final field, calls Environment.getExternalStorageDirectory(), which needs the
     * Android runtime. The trailing slash lets a file name be appended directly.
     */
    public static final String SD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DM248/";
    /**
     * Points to a DIO24/SCENE folder under the same storage root, a different folder from
     * SD_PATH's DM248.
     */
    public static final String SCENE_SD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DIO24/SCENE/";
    public static int METER_PAGE = 21;

    public static int V48_PAGE = 22;

    /**
     * OTHER_PAGE is 100, well above the other page ids, which stop at 32.
     */
    public static int OPM_PAGE = 30;
    public static int ATM_PAGE = 28;
    public static int RTA_PAGE = 29;
    public static int OTHER_PAGE = 100;

    /**
     * Starts false and has to be set by other code.
     */
    public static boolean SCONN = false;

    /**
     * All three begin cleared: sloadFlag and firstOther as false, ackNum as 0.
     */
    public static boolean sloadFlag = false;
    public static int ackNum = 0;
    public static boolean firstOther = false;
}
