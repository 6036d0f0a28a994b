package ai.solvevik.app;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int colorPrimary = 2131099702;

    public static int iconBackground = 2131099763;

    public static int splashscreen_background = 2131100606;
  }

  public static final class drawable {
    private drawable() {}

    public static int __node_modules_pnpm_exporouter57017_a8dcf2c535d02ae4a7f39c781d697f57_node_modules_exporouter_assets_arrow_down = 2131230760;

    public static int __node_modules_pnpm_exporouter57017_a8dcf2c535d02ae4a7f39c781d697f57_node_modules_exporouter_assets_arrow_right = 2131230761;

    public static int __node_modules_pnpm_exporouter57017_a8dcf2c535d02ae4a7f39c781d697f57_node_modules_exporouter_assets_checkmark = 2131230762;

    public static int __node_modules_pnpm_exporouter57017_a8dcf2c535d02ae4a7f39c781d697f57_node_modules_exporouter_assets_error = 2131230763;

    public static int __node_modules_pnpm_exporouter57017_a8dcf2c535d02ae4a7f39c781d697f57_node_modules_exporouter_assets_file = 2131230764;

    public static int __node_modules_pnpm_exporouter57017_a8dcf2c535d02ae4a7f39c781d697f57_node_modules_exporouter_assets_forward = 2131230765;

    public static int __node_modules_pnpm_exporouter57017_a8dcf2c535d02ae4a7f39c781d697f57_node_modules_exporouter_assets_pkg = 2131230766;

    public static int __node_modules_pnpm_exporouter57017_a8dcf2c535d02ae4a7f39c781d697f57_node_modules_exporouter_assets_reactnavigation_elements_backicon = 2131230767;

    public static int __node_modules_pnpm_exporouter57017_a8dcf2c535d02ae4a7f39c781d697f57_node_modules_exporouter_assets_reactnavigation_elements_backiconmask = 2131230768;

    public static int __node_modules_pnpm_exporouter57017_a8dcf2c535d02ae4a7f39c781d697f57_node_modules_exporouter_assets_reactnavigation_elements_clearicon = 2131230769;

    public static int __node_modules_pnpm_exporouter57017_a8dcf2c535d02ae4a7f39c781d697f57_node_modules_exporouter_assets_reactnavigation_elements_closeicon = 2131230770;

    public static int __node_modules_pnpm_exporouter57017_a8dcf2c535d02ae4a7f39c781d697f57_node_modules_exporouter_assets_reactnavigation_elements_searchicon = 2131230771;

    public static int __node_modules_pnpm_exporouter57017_a8dcf2c535d02ae4a7f39c781d697f57_node_modules_exporouter_assets_sitemap = 2131230772;

    public static int __node_modules_pnpm_exporouter57017_a8dcf2c535d02ae4a7f39c781d697f57_node_modules_exporouter_assets_unmatched = 2131230773;

    public static int __node_modules_pnpm_reactnativeaudioapi013_baf2012dee3e7aa8654a977c0b8f5238_node_modules_reactnativeaudioapi_src_audio_controls_icons_pause = 2131230774;

    public static int __node_modules_pnpm_reactnativeaudioapi013_baf2012dee3e7aa8654a977c0b8f5238_node_modules_reactnativeaudioapi_src_audio_controls_icons_play = 2131230775;

    public static int __node_modules_pnpm_reactnativeaudioapi013_baf2012dee3e7aa8654a977c0b8f5238_node_modules_reactnativeaudioapi_src_audio_controls_icons_speaker = 2131230776;

    public static int __node_modules_pnpm_reactnativeaudioapi013_baf2012dee3e7aa8654a977c0b8f5238_node_modules_reactnativeaudioapi_src_audio_controls_icons_speakerx = 2131230777;

    public static int assets_denactivity_biscuitlistening384 = 2131230857;

    public static int assets_denactivity_kipdrawing384 = 2131230858;

    public static int assets_denactivity_mosspausing384 = 2131230859;

    public static int assets_denactivity_nyxreading384 = 2131230860;

    public static int assets_denactivity_olliestudying384 = 2131230861;

    public static int assets_denactivity_zipexploring384 = 2131230862;

    public static int assets_denactivitymotion_biscuitlistening320 = 2131230863;

    public static int assets_denactivitymotion_kipdrawing320 = 2131230864;

    public static int assets_denactivitymotion_mosspausing320 = 2131230865;

    public static int assets_denactivitymotion_nyxreading320 = 2131230866;

    public static int assets_denactivitymotion_olliestudying320 = 2131230867;

    public static int assets_denactivitymotion_zipexploring320 = 2131230868;

    public static int assets_denbreathing_biscuitbreathingstill = 2131230869;

    public static int assets_denbreathing_kipbreathingstill = 2131230870;

    public static int assets_denbreathing_mossbreathingstill = 2131230871;

    public static int assets_denbreathing_nyxbreathingstill = 2131230872;

    public static int assets_denbreathing_olliebreathingstill = 2131230873;

    public static int assets_denbreathing_zipbreathingstill = 2131230874;

    public static int assets_dengames_cipherbiscuit = 2131230875;

    public static int assets_dengames_cipherbiscuitmotion = 2131230876;

    public static int assets_dengames_cipherkip = 2131230877;

    public static int assets_dengames_cipherkipmotion = 2131230878;

    public static int assets_dengames_ciphermoss = 2131230879;

    public static int assets_dengames_ciphermossmotion = 2131230880;

    public static int assets_dengames_ciphernyx = 2131230881;

    public static int assets_dengames_ciphernyxmotion = 2131230882;

    public static int assets_dengames_cipherollie = 2131230883;

    public static int assets_dengames_cipherolliemotion = 2131230884;

    public static int assets_dengames_cipherzip = 2131230885;

    public static int assets_dengames_cipherzipmotion = 2131230886;

    public static int assets_dengames_compassbiscuit = 2131230887;

    public static int assets_dengames_compassbiscuitmotion = 2131230888;

    public static int assets_dengames_compasskip = 2131230889;

    public static int assets_dengames_compasskipmotion = 2131230890;

    public static int assets_dengames_compassmoss = 2131230891;

    public static int assets_dengames_compassmossmotion = 2131230892;

    public static int assets_dengames_compassnyx = 2131230893;

    public static int assets_dengames_compassnyxmotion = 2131230894;

    public static int assets_dengames_compassollie = 2131230895;

    public static int assets_dengames_compassolliemotion = 2131230896;

    public static int assets_dengames_compasszip = 2131230897;

    public static int assets_dengames_compasszipmotion = 2131230898;

    public static int assets_dengames_pressurechamberbiscuit = 2131230899;

    public static int assets_dengames_pressurechamberbiscuitmotion = 2131230900;

    public static int assets_dengames_pressurechamberkip = 2131230901;

    public static int assets_dengames_pressurechamberkipmotion = 2131230902;

    public static int assets_dengames_pressurechambermoss = 2131230903;

    public static int assets_dengames_pressurechambermossmotion = 2131230904;

    public static int assets_dengames_pressurechambernyx = 2131230905;

    public static int assets_dengames_pressurechambernyxmotion = 2131230906;

    public static int assets_dengames_pressurechamberollie = 2131230907;

    public static int assets_dengames_pressurechamberolliemotion = 2131230908;

    public static int assets_dengames_pressurechamberzip = 2131230909;

    public static int assets_dengames_pressurechamberzipmotion = 2131230910;

    public static int assets_dengames_threadbiscuit = 2131230911;

    public static int assets_dengames_threadbiscuitmotion = 2131230912;

    public static int assets_dengames_threadkip = 2131230913;

    public static int assets_dengames_threadkipmotion = 2131230914;

    public static int assets_dengames_threadmoss = 2131230915;

    public static int assets_dengames_threadmossmotion = 2131230916;

    public static int assets_dengames_threadnyx = 2131230917;

    public static int assets_dengames_threadnyxmotion = 2131230918;

    public static int assets_dengames_threadollie = 2131230919;

    public static int assets_dengames_threadolliemotion = 2131230920;

    public static int assets_dengames_threadzip = 2131230921;

    public static int assets_dengames_threadzipmotion = 2131230922;

    public static int assets_denhelp_biscuitcall = 2131230923;

    public static int assets_denhelp_biscuitemergency = 2131230924;

    public static int assets_denhelp_biscuithealth = 2131230925;

    public static int assets_denhelp_biscuitlisten = 2131230926;

    public static int assets_denhelp_biscuitperson = 2131230927;

    public static int assets_denhelp_biscuittext = 2131230928;

    public static int assets_denhelp_kipcall = 2131230929;

    public static int assets_denhelp_kipemergency = 2131230930;

    public static int assets_denhelp_kiphealth = 2131230931;

    public static int assets_denhelp_kiplisten = 2131230932;

    public static int assets_denhelp_kipperson = 2131230933;

    public static int assets_denhelp_kiptext = 2131230934;

    public static int assets_denhelp_mosscall = 2131230935;

    public static int assets_denhelp_mossemergency = 2131230936;

    public static int assets_denhelp_mosshealth = 2131230937;

    public static int assets_denhelp_mosslisten = 2131230938;

    public static int assets_denhelp_mossperson = 2131230939;

    public static int assets_denhelp_mosstext = 2131230940;

    public static int assets_denhelp_nyxcall = 2131230941;

    public static int assets_denhelp_nyxemergency = 2131230942;

    public static int assets_denhelp_nyxhealth = 2131230943;

    public static int assets_denhelp_nyxlisten = 2131230944;

    public static int assets_denhelp_nyxperson = 2131230945;

    public static int assets_denhelp_nyxtext = 2131230946;

    public static int assets_denhelp_olliecall = 2131230947;

    public static int assets_denhelp_ollieemergency = 2131230948;

    public static int assets_denhelp_olliehealth = 2131230949;

    public static int assets_denhelp_ollielisten = 2131230950;

    public static int assets_denhelp_ollieperson = 2131230951;

    public static int assets_denhelp_ollietext = 2131230952;

    public static int assets_denhelp_together1440 = 2131230953;

    public static int assets_denhelp_zipcall = 2131230954;

    public static int assets_denhelp_zipemergency = 2131230955;

    public static int assets_denhelp_ziphealth = 2131230956;

    public static int assets_denhelp_ziplisten = 2131230957;

    public static int assets_denhelp_zipperson = 2131230958;

    public static int assets_denhelp_ziptext = 2131230959;

    public static int assets_denhome_biscuitactivitiesteen = 2131230960;

    public static int assets_denhome_biscuitactivitiesyoung = 2131230961;

    public static int assets_denhome_biscuitcheckinteen = 2131230962;

    public static int assets_denhome_biscuitcheckinyoung = 2131230963;

    public static int assets_denhome_biscuitjournalteen = 2131230964;

    public static int assets_denhome_biscuitjournalyoung = 2131230965;

    public static int assets_denhome_biscuitpastchatsteen = 2131230966;

    public static int assets_denhome_biscuitpastchatsyoung = 2131230967;

    public static int assets_denhome_biscuittalkteen = 2131230968;

    public static int assets_denhome_biscuittalkyoung = 2131230969;

    public static int assets_denhome_kipactivitiesteen = 2131230970;

    public static int assets_denhome_kipactivitiesyoung = 2131230971;

    public static int assets_denhome_kipcheckinteen = 2131230972;

    public static int assets_denhome_kipcheckinyoung = 2131230973;

    public static int assets_denhome_kipjournalteen = 2131230974;

    public static int assets_denhome_kipjournalyoung = 2131230975;

    public static int assets_denhome_kippastchatsteen = 2131230976;

    public static int assets_denhome_kippastchatsyoung = 2131230977;

    public static int assets_denhome_kiptalkteen = 2131230978;

    public static int assets_denhome_kiptalkyoung = 2131230979;

    public static int assets_denhome_mossactivitiesteen = 2131230980;

    public static int assets_denhome_mossactivitiesyoung = 2131230981;

    public static int assets_denhome_mosscheckinteen = 2131230982;

    public static int assets_denhome_mosscheckinyoung = 2131230983;

    public static int assets_denhome_mossjournalteen = 2131230984;

    public static int assets_denhome_mossjournalyoung = 2131230985;

    public static int assets_denhome_mosspastchatsteen = 2131230986;

    public static int assets_denhome_mosspastchatsyoung = 2131230987;

    public static int assets_denhome_mosstalkteen = 2131230988;

    public static int assets_denhome_mosstalkyoung = 2131230989;

    public static int assets_denhome_nyxactivitiesteen = 2131230990;

    public static int assets_denhome_nyxactivitiesyoung = 2131230991;

    public static int assets_denhome_nyxcheckinteen = 2131230992;

    public static int assets_denhome_nyxcheckinyoung = 2131230993;

    public static int assets_denhome_nyxjournalteen = 2131230994;

    public static int assets_denhome_nyxjournalyoung = 2131230995;

    public static int assets_denhome_nyxpastchatsteen = 2131230996;

    public static int assets_denhome_nyxpastchatsyoung = 2131230997;

    public static int assets_denhome_nyxtalkteen = 2131230998;

    public static int assets_denhome_nyxtalkyoung = 2131230999;

    public static int assets_denhome_ollieactivitiesteen = 2131231000;

    public static int assets_denhome_ollieactivitiesyoung = 2131231001;

    public static int assets_denhome_olliecheckinteen = 2131231002;

    public static int assets_denhome_olliecheckinyoung = 2131231003;

    public static int assets_denhome_olliejournalteen = 2131231004;

    public static int assets_denhome_olliejournalyoung = 2131231005;

    public static int assets_denhome_olliepastchatsteen = 2131231006;

    public static int assets_denhome_olliepastchatsyoung = 2131231007;

    public static int assets_denhome_ollietalkteen = 2131231008;

    public static int assets_denhome_ollietalkyoung = 2131231009;

    public static int assets_denhome_zipactivitiesteen = 2131231010;

    public static int assets_denhome_zipactivitiesyoung = 2131231011;

    public static int assets_denhome_zipcheckinteen = 2131231012;

    public static int assets_denhome_zipcheckinyoung = 2131231013;

    public static int assets_denhome_zipjournalteen = 2131231014;

    public static int assets_denhome_zipjournalyoung = 2131231015;

    public static int assets_denhome_zippastchatsteen = 2131231016;

    public static int assets_denhome_zippastchatsyoung = 2131231017;

    public static int assets_denhome_ziptalkteen = 2131231018;

    public static int assets_denhome_ziptalkyoung = 2131231019;

    public static int assets_denportraits_biscuitteen144 = 2131231020;

    public static int assets_denportraits_biscuitteen384 = 2131231021;

    public static int assets_denportraits_biscuityoung144 = 2131231022;

    public static int assets_denportraits_biscuityoung384 = 2131231023;

    public static int assets_denportraits_biscuityoungblink144 = 2131231024;

    public static int assets_denportraits_kipteen144 = 2131231025;

    public static int assets_denportraits_kipteen384 = 2131231026;

    public static int assets_denportraits_kipyoung144 = 2131231027;

    public static int assets_denportraits_kipyoung384 = 2131231028;

    public static int assets_denportraits_kipyoungblink144 = 2131231029;

    public static int assets_denportraits_mossteen144 = 2131231030;

    public static int assets_denportraits_mossteen384 = 2131231031;

    public static int assets_denportraits_mossyoung144 = 2131231032;

    public static int assets_denportraits_mossyoung384 = 2131231033;

    public static int assets_denportraits_mossyoungblink144 = 2131231034;

    public static int assets_denportraits_nyxteen144 = 2131231035;

    public static int assets_denportraits_nyxteen384 = 2131231036;

    public static int assets_denportraits_nyxyoung144 = 2131231037;

    public static int assets_denportraits_nyxyoung384 = 2131231038;

    public static int assets_denportraits_nyxyoungblink144 = 2131231039;

    public static int assets_denportraits_ollieteen144 = 2131231040;

    public static int assets_denportraits_ollieteen384 = 2131231041;

    public static int assets_denportraits_ollieyoung144 = 2131231042;

    public static int assets_denportraits_ollieyoung384 = 2131231043;

    public static int assets_denportraits_ollieyoungblink144 = 2131231044;

    public static int assets_denportraits_zipteen144 = 2131231045;

    public static int assets_denportraits_zipteen384 = 2131231046;

    public static int assets_denportraits_zipyoung144 = 2131231047;

    public static int assets_denportraits_zipyoung384 = 2131231048;

    public static int assets_denportraits_zipyoungblink144 = 2131231049;

    public static int assets_denposes_biscuitboundingstep240 = 2131231050;

    public static int assets_denposes_biscuitchinonpaws240 = 2131231051;

    public static int assets_denposes_biscuitnosetoground240 = 2131231052;

    public static int assets_denposes_biscuitovershoulder240 = 2131231053;

    public static int assets_denposes_biscuitplaybow240 = 2131231054;

    public static int assets_denposes_biscuitsideroll240 = 2131231055;

    public static int assets_denposes_kipbranchhang240 = 2131231056;

    public static int assets_denposes_kipflatout240 = 2131231057;

    public static int assets_denposes_kipreadycrouch240 = 2131231058;

    public static int assets_denposes_kipsquirrelleap240 = 2131231059;

    public static int assets_denposes_kiptailnest240 = 2131231060;

    public static int assets_denposes_kiptalllookout240 = 2131231061;

    public static int assets_denposes_mosspebblebalance240 = 2131231062;

    public static int assets_denposes_mossrockingtilt240 = 2131231063;

    public static int assets_denposes_mossshelteringleaves240 = 2131231064;

    public static int assets_denposes_mosssiderest240 = 2131231065;

    public static int assets_denposes_mosstinyhop240 = 2131231066;

    public static int assets_denposes_mossupwardsprout240 = 2131231067;

    public static int assets_denposes_nyxarchingleap240 = 2131231068;

    public static int assets_denposes_nyxbellyroll240 = 2131231069;

    public static int assets_denposes_nyxcrescentcurl240 = 2131231070;

    public static int assets_denposes_nyxlongstretch240 = 2131231071;

    public static int assets_denposes_nyxperfectloaf240 = 2131231072;

    public static int assets_denposes_nyxquietprowl240 = 2131231073;

    public static int assets_denposes_olliebellyrest240 = 2131231074;

    public static int assets_denposes_olliedeepheadtilt240 = 2131231075;

    public static int assets_denposes_olliefeatherhuddle240 = 2131231076;

    public static int assets_denposes_ollieshoulderlookout240 = 2131231077;

    public static int assets_denposes_olliesoftlanding240 = 2131231078;

    public static int assets_denposes_olliewingpreen240 = 2131231079;

    public static int assets_denposes_zipbankingflight240 = 2131231080;

    public static int assets_denposes_zipcuriousdip240 = 2131231081;

    public static int assets_denposes_zipfeathertuck240 = 2131231082;

    public static int assets_denposes_ziponefootbalance240 = 2131231083;

    public static int assets_denposes_zipspringhop240 = 2131231084;

    public static int assets_denposes_zipwingstretch240 = 2131231085;

    public static int assets_launch_segback = 2131231086;

    public static int assets_launch_segbowl = 2131231087;

    public static int assets_launch_seghead = 2131231088;

    public static int assets_launch_segjaw = 2131231089;

    public static int assets_launch_segnose = 2131231090;

    public static int assets_launch_segpoint = 2131231091;

    public static int assets_launch_segstep = 2131231092;

    public static int assets_logofulltransparent = 2131231093;

    public static int assets_splashmark = 2131231094;

    public static int ic_launcher_background = 2131231210;

    public static int rn_edit_text_material = 2131231383;

    public static int splashscreen_logo = 2131231393;
  }

  public static final class font {
    private font() {}

    public static int atkinson_hyperlegible_400regular = 2131296256;

    public static int atkinson_hyperlegible_700bold = 2131296257;

    public static int baloo2_400regular = 2131296258;

    public static int baloo2_700bold = 2131296259;

    public static int fraunces_400regular = 2131296260;

    public static int fraunces_700bold = 2131296261;

    public static int ibm_plex_mono_400regular = 2131296262;

    public static int ibm_plex_mono_700bold = 2131296263;

    public static int inter_400regular = 2131296264;

    public static int inter_700bold = 2131296265;

    public static int jet_brains_mono_400regular = 2131296266;

    public static int jet_brains_mono_700bold = 2131296267;

    public static int lexend_400regular = 2131296268;

    public static int lexend_700bold = 2131296269;

    public static int lora_400regular = 2131296270;

    public static int lora_400regular_italic = 2131296271;

    public static int lora_700bold = 2131296272;

    public static int nunito_sans_400regular = 2131296273;

    public static int nunito_sans_700bold = 2131296274;

    public static int plus_jakarta_sans_400regular = 2131296275;

    public static int plus_jakarta_sans_700bold = 2131296276;

    public static int source_sans3_400regular = 2131296278;

    public static int source_sans3_700bold = 2131296279;

    public static int xml_atkinson_hyperlegible = 2131296280;

    public static int xml_baloo2 = 2131296281;

    public static int xml_fraunces = 2131296282;

    public static int xml_ibm_plex_mono = 2131296283;

    public static int xml_inter = 2131296284;

    public static int xml_jet_brains_mono = 2131296285;

    public static int xml_lexend = 2131296286;

    public static int xml_lora = 2131296287;

    public static int xml_nunito_sans = 2131296288;

    public static int xml_plus_jakarta_sans = 2131296289;

    public static int xml_source_sans3 = 2131296290;
  }

  public static final class integer {
    private integer() {}

    public static int react_native_dev_server_port = 2131427401;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131755008;

    public static int ic_launcher_foreground = 2131755009;

    public static int ic_launcher_monochrome = 2131755010;

    public static int ic_launcher_round = 2131755011;
  }

  public static final class raw {
    private raw() {}

    public static int __node_modules_pnpm_expogooglefontsmaterialsymbols0445_node_modules_expogooglefonts_materialsymbols_400regular_materialsymbols_400regular = 2131886080;

    public static int assets_denbreathing_biscuitbreathing = 2131886081;

    public static int assets_denbreathing_kipbreathing = 2131886082;

    public static int assets_denbreathing_mossbreathing = 2131886083;

    public static int assets_denbreathing_nyxbreathing = 2131886084;

    public static int assets_denbreathing_olliebreathing = 2131886085;

    public static int assets_denbreathing_zipbreathing = 2131886086;

    public static int keep = 2131886087;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131951647;

    public static int expo_runtime_version = 2131951786;

    public static int expo_splash_screen_resize_mode = 2131951787;

    public static int expo_system_ui_user_interface_style = 2131951788;

    public static int react_native_dev_server_ip = 2131952025;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 2132017165;

    public static int Theme_App_SplashScreen = 2132017803;
  }

  public static final class xml {
    private xml() {}

    public static int solvevik_backup_rules = 2132148232;

    public static int solvevik_data_extraction_rules = 2132148233;
  }
}
