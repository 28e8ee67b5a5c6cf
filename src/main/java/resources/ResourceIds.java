/*
 * Holds a fixed table of integer data: 444 public static final int fields, RES_ID_1 to RES_ID_444,
 * and 143 public static final int arrays, STYLEABLE_1 to STYLEABLE_143, all filled by one static
 * initializer. Nothing here computes or links values; each is a literal that callers reach by
 * field name through the class. The int fields hold small values from 0 to 73 with many repeats.
 * The arrays hold from zero to 119 literals each, every value near either 16.8 million or 2.13
 * billion. Because values are assigned in the static block rather than on the declarations, none
 * is a compile-time constant, so every read happens at run time and the first such read runs the
 * initializer.
 */
package resources;

/**
 * Declared abstract with no constructor of its own, so the implicit constructor exists but a plain
 * new ResourceIds() does not compile. Every member is static, so access goes through the class
 * name, and an instance of a subclass would add nothing to that.
 */
public abstract class ResourceIds
{
    /**
     * Blank final: RES_ID_1 through RES_ID_444 get no initializer on the declaration, and each is
     * assigned exactly once in the static block, which the compiler checks by definite assignment.
     * Dropping an assignment there, or writing a second one, is a compile error. Since the value
     * is not on the declaration, the field is not a constant variable. Other classes read it at
     * run time instead of copying the literal, so a changed value reaches them without recompiling
     * them, and the field cannot serve as a switch case label or an annotation element value.
     */
    public static final int RES_ID_1;
    public static final int RES_ID_2;
    public static final int RES_ID_3;
    public static final int RES_ID_4;
    public static final int RES_ID_5;
    public static final int RES_ID_6;
    public static final int RES_ID_7;
    public static final int RES_ID_8;
    public static final int RES_ID_9;
    public static final int RES_ID_10;
    public static final int RES_ID_11;
    public static final int RES_ID_12;
    public static final int RES_ID_13;
    public static final int RES_ID_14;
    public static final int RES_ID_15;
    public static final int RES_ID_16;
    public static final int RES_ID_17;
    public static final int RES_ID_18;
    public static final int RES_ID_19;
    public static final int RES_ID_20;
    public static final int RES_ID_21;
    public static final int RES_ID_22;
    public static final int RES_ID_23;
    public static final int RES_ID_24;
    public static final int RES_ID_25;
    public static final int RES_ID_26;
    public static final int RES_ID_27;
    public static final int RES_ID_28;
    public static final int RES_ID_29;
    public static final int RES_ID_30;
    public static final int RES_ID_31;
    public static final int RES_ID_32;
    public static final int RES_ID_33;
    public static final int RES_ID_34;
    public static final int RES_ID_35;
    public static final int RES_ID_36;
    public static final int RES_ID_37;
    public static final int RES_ID_38;
    public static final int RES_ID_39;
    public static final int RES_ID_40;
    public static final int RES_ID_41;
    public static final int RES_ID_42;
    public static final int RES_ID_43;
    public static final int RES_ID_44;
    public static final int RES_ID_45;
    public static final int RES_ID_46;
    public static final int RES_ID_47;
    public static final int RES_ID_48;
    public static final int RES_ID_49;
    public static final int RES_ID_50;
    public static final int RES_ID_51;
    public static final int RES_ID_52;
    public static final int RES_ID_53;
    public static final int RES_ID_54;
    public static final int RES_ID_55;
    public static final int RES_ID_56;
    public static final int RES_ID_57;
    public static final int RES_ID_58;
    public static final int RES_ID_59;
    public static final int RES_ID_60;
    public static final int RES_ID_61;
    public static final int RES_ID_62;
    public static final int RES_ID_63;
    public static final int RES_ID_64;
    public static final int RES_ID_65;
    public static final int RES_ID_66;
    public static final int RES_ID_67;
    public static final int RES_ID_68;
    public static final int RES_ID_69;
    public static final int RES_ID_70;
    public static final int RES_ID_71;
    public static final int RES_ID_72;
    public static final int RES_ID_73;
    public static final int RES_ID_74;
    public static final int RES_ID_75;
    public static final int RES_ID_76;
    public static final int RES_ID_77;
    public static final int RES_ID_78;
    public static final int RES_ID_79;
    public static final int RES_ID_80;
    public static final int RES_ID_81;
    public static final int RES_ID_82;
    public static final int RES_ID_83;
    public static final int RES_ID_84;
    public static final int RES_ID_85;
    public static final int RES_ID_86;
    public static final int RES_ID_87;
    public static final int RES_ID_88;
    public static final int RES_ID_89;
    public static final int RES_ID_90;
    public static final int RES_ID_91;
    public static final int RES_ID_92;
    public static final int RES_ID_93;
    public static final int RES_ID_94;
    public static final int RES_ID_95;
    public static final int RES_ID_96;
    public static final int RES_ID_97;
    public static final int RES_ID_98;
    public static final int RES_ID_99;
    public static final int RES_ID_100;
    public static final int RES_ID_101;
    public static final int RES_ID_102;
    public static final int RES_ID_103;
    public static final int RES_ID_104;
    public static final int RES_ID_105;
    public static final int RES_ID_106;
    public static final int RES_ID_107;
    public static final int RES_ID_108;
    public static final int RES_ID_109;
    public static final int RES_ID_110;
    public static final int RES_ID_111;
    public static final int RES_ID_112;
    public static final int RES_ID_113;
    public static final int RES_ID_114;
    public static final int RES_ID_115;
    public static final int RES_ID_116;
    public static final int RES_ID_117;
    public static final int RES_ID_118;
    public static final int RES_ID_119;
    public static final int RES_ID_120;
    public static final int RES_ID_121;
    public static final int RES_ID_122;
    public static final int RES_ID_123;
    public static final int RES_ID_124;
    public static final int RES_ID_125;
    public static final int RES_ID_126;
    public static final int RES_ID_127;
    public static final int RES_ID_128;
    public static final int RES_ID_129;
    public static final int RES_ID_130;
    public static final int RES_ID_131;
    public static final int RES_ID_132;
    public static final int RES_ID_133;
    public static final int RES_ID_134;
    public static final int RES_ID_135;
    public static final int RES_ID_136;
    public static final int RES_ID_137;
    public static final int RES_ID_138;
    public static final int RES_ID_139;
    public static final int RES_ID_140;
    public static final int RES_ID_141;
    public static final int RES_ID_142;
    public static final int RES_ID_143;
    public static final int RES_ID_144;
    public static final int RES_ID_145;
    public static final int RES_ID_146;
    public static final int RES_ID_147;
    public static final int RES_ID_148;
    public static final int RES_ID_149;
    public static final int RES_ID_150;
    public static final int RES_ID_151;
    public static final int RES_ID_152;
    public static final int RES_ID_153;
    public static final int RES_ID_154;
    public static final int RES_ID_155;
    public static final int RES_ID_156;
    public static final int RES_ID_157;
    public static final int RES_ID_158;
    public static final int RES_ID_159;
    public static final int RES_ID_160;
    public static final int RES_ID_161;
    public static final int RES_ID_162;
    public static final int RES_ID_163;
    public static final int RES_ID_164;
    public static final int RES_ID_165;
    public static final int RES_ID_166;
    public static final int RES_ID_167;
    public static final int RES_ID_168;
    public static final int RES_ID_169;
    public static final int RES_ID_170;
    public static final int RES_ID_171;
    public static final int RES_ID_172;
    public static final int RES_ID_173;
    public static final int RES_ID_174;
    public static final int RES_ID_175;
    public static final int RES_ID_176;
    public static final int RES_ID_177;
    public static final int RES_ID_178;
    public static final int RES_ID_179;
    public static final int RES_ID_180;
    public static final int RES_ID_181;
    public static final int RES_ID_182;
    public static final int RES_ID_183;
    public static final int RES_ID_184;
    public static final int RES_ID_185;
    public static final int RES_ID_186;
    public static final int RES_ID_187;
    public static final int RES_ID_188;
    public static final int RES_ID_189;
    public static final int RES_ID_190;
    public static final int RES_ID_191;
    public static final int RES_ID_192;
    public static final int RES_ID_193;
    public static final int RES_ID_194;
    public static final int RES_ID_195;
    public static final int RES_ID_196;
    public static final int RES_ID_197;
    public static final int RES_ID_198;
    public static final int RES_ID_199;
    public static final int RES_ID_200;
    public static final int RES_ID_201;
    public static final int RES_ID_202;
    public static final int RES_ID_203;
    public static final int RES_ID_204;
    public static final int RES_ID_205;
    public static final int RES_ID_206;
    public static final int RES_ID_207;
    public static final int RES_ID_208;
    public static final int RES_ID_209;
    public static final int RES_ID_210;
    public static final int RES_ID_211;
    public static final int RES_ID_212;
    public static final int RES_ID_213;
    public static final int RES_ID_214;
    public static final int RES_ID_215;
    public static final int RES_ID_216;
    public static final int RES_ID_217;
    public static final int RES_ID_218;
    public static final int RES_ID_219;
    public static final int RES_ID_220;
    public static final int RES_ID_221;
    public static final int RES_ID_222;
    public static final int RES_ID_223;
    public static final int RES_ID_224;
    public static final int RES_ID_225;
    public static final int RES_ID_226;
    public static final int RES_ID_227;
    public static final int RES_ID_228;
    public static final int RES_ID_229;
    public static final int RES_ID_230;
    public static final int RES_ID_231;
    public static final int RES_ID_232;
    public static final int RES_ID_233;
    public static final int RES_ID_234;
    public static final int RES_ID_235;
    public static final int RES_ID_236;
    public static final int RES_ID_237;
    public static final int RES_ID_238;
    public static final int RES_ID_239;
    public static final int RES_ID_240;
    public static final int RES_ID_241;
    public static final int RES_ID_242;
    public static final int RES_ID_243;
    public static final int RES_ID_244;
    public static final int RES_ID_245;
    public static final int RES_ID_246;
    public static final int RES_ID_247;
    public static final int RES_ID_248;
    public static final int RES_ID_249;
    public static final int RES_ID_250;
    public static final int RES_ID_251;
    public static final int RES_ID_252;
    public static final int RES_ID_253;
    public static final int RES_ID_254;
    public static final int RES_ID_255;
    public static final int RES_ID_256;
    public static final int RES_ID_257;
    public static final int RES_ID_258;
    public static final int RES_ID_259;
    public static final int RES_ID_260;
    public static final int RES_ID_261;
    public static final int RES_ID_262;
    public static final int RES_ID_263;
    public static final int RES_ID_264;
    public static final int RES_ID_265;
    public static final int RES_ID_266;
    public static final int RES_ID_267;
    public static final int RES_ID_268;
    public static final int RES_ID_269;
    public static final int RES_ID_270;
    public static final int RES_ID_271;
    public static final int RES_ID_272;
    public static final int RES_ID_273;
    public static final int RES_ID_274;
    public static final int RES_ID_275;
    public static final int RES_ID_276;
    public static final int RES_ID_277;
    public static final int RES_ID_278;
    public static final int RES_ID_279;
    public static final int RES_ID_280;
    public static final int RES_ID_281;
    public static final int RES_ID_282;
    public static final int RES_ID_283;
    public static final int RES_ID_284;
    public static final int RES_ID_285;
    public static final int RES_ID_286;
    public static final int RES_ID_287;
    public static final int RES_ID_288;
    public static final int RES_ID_289;
    public static final int RES_ID_290;
    public static final int RES_ID_291;
    public static final int RES_ID_292;
    public static final int RES_ID_293;
    public static final int RES_ID_294;
    public static final int RES_ID_295;
    public static final int RES_ID_296;
    public static final int RES_ID_297;
    public static final int RES_ID_298;
    public static final int RES_ID_299;
    public static final int RES_ID_300;
    public static final int RES_ID_301;
    public static final int RES_ID_302;
    public static final int RES_ID_303;
    public static final int RES_ID_304;
    public static final int RES_ID_305;
    public static final int RES_ID_306;
    public static final int RES_ID_307;
    public static final int RES_ID_308;
    public static final int RES_ID_309;
    public static final int RES_ID_310;
    public static final int RES_ID_311;
    public static final int RES_ID_312;
    public static final int RES_ID_313;
    public static final int RES_ID_314;
    public static final int RES_ID_315;
    public static final int RES_ID_316;
    public static final int RES_ID_317;
    public static final int RES_ID_318;
    public static final int RES_ID_319;
    public static final int RES_ID_320;
    public static final int RES_ID_321;
    public static final int RES_ID_322;
    public static final int RES_ID_323;
    public static final int RES_ID_324;
    public static final int RES_ID_325;
    public static final int RES_ID_326;
    public static final int RES_ID_327;
    public static final int RES_ID_328;
    public static final int RES_ID_329;
    public static final int RES_ID_330;
    public static final int RES_ID_331;
    public static final int RES_ID_332;
    public static final int RES_ID_333;
    public static final int RES_ID_334;
    public static final int RES_ID_335;
    public static final int RES_ID_336;
    public static final int RES_ID_337;
    public static final int RES_ID_338;
    public static final int RES_ID_339;
    public static final int RES_ID_340;
    public static final int RES_ID_341;
    public static final int RES_ID_342;
    public static final int RES_ID_343;
    public static final int RES_ID_344;
    public static final int RES_ID_345;
    public static final int RES_ID_346;
    public static final int RES_ID_347;
    public static final int RES_ID_348;
    public static final int RES_ID_349;
    public static final int RES_ID_350;
    public static final int RES_ID_351;
    public static final int RES_ID_352;
    public static final int RES_ID_353;
    public static final int RES_ID_354;
    public static final int RES_ID_355;
    public static final int RES_ID_356;
    public static final int RES_ID_357;
    public static final int RES_ID_358;
    public static final int RES_ID_359;
    public static final int RES_ID_360;
    public static final int RES_ID_361;
    public static final int RES_ID_362;
    public static final int RES_ID_363;
    public static final int RES_ID_364;
    public static final int RES_ID_365;
    public static final int RES_ID_366;
    public static final int RES_ID_367;
    public static final int RES_ID_368;
    public static final int RES_ID_369;
    public static final int RES_ID_370;
    public static final int RES_ID_371;
    public static final int RES_ID_372;
    public static final int RES_ID_373;
    public static final int RES_ID_374;
    public static final int RES_ID_375;
    public static final int RES_ID_376;
    public static final int RES_ID_377;
    public static final int RES_ID_378;
    public static final int RES_ID_379;
    public static final int RES_ID_380;
    public static final int RES_ID_381;
    public static final int RES_ID_382;
    public static final int RES_ID_383;
    public static final int RES_ID_384;
    public static final int RES_ID_385;
    public static final int RES_ID_386;
    public static final int RES_ID_387;
    public static final int RES_ID_388;
    public static final int RES_ID_389;
    public static final int RES_ID_390;
    public static final int RES_ID_391;
    public static final int RES_ID_392;
    public static final int RES_ID_393;
    public static final int RES_ID_394;
    public static final int RES_ID_395;
    public static final int RES_ID_396;
    public static final int RES_ID_397;
    public static final int RES_ID_398;
    public static final int RES_ID_399;
    public static final int RES_ID_400;
    public static final int RES_ID_401;
    public static final int RES_ID_402;
    public static final int RES_ID_403;
    public static final int RES_ID_404;
    public static final int RES_ID_405;
    public static final int RES_ID_406;
    public static final int RES_ID_407;
    public static final int RES_ID_408;
    public static final int RES_ID_409;
    public static final int RES_ID_410;
    public static final int RES_ID_411;
    public static final int RES_ID_412;
    public static final int RES_ID_413;
    public static final int RES_ID_414;
    public static final int RES_ID_415;
    public static final int RES_ID_416;
    public static final int RES_ID_417;
    public static final int RES_ID_418;
    public static final int RES_ID_419;
    public static final int RES_ID_420;
    public static final int RES_ID_421;
    public static final int RES_ID_422;
    public static final int RES_ID_423;
    public static final int RES_ID_424;
    public static final int RES_ID_425;
    public static final int RES_ID_426;
    public static final int RES_ID_427;
    public static final int RES_ID_428;
    public static final int RES_ID_429;
    public static final int RES_ID_430;
    public static final int RES_ID_431;
    public static final int RES_ID_432;
    public static final int RES_ID_433;
    public static final int RES_ID_434;
    public static final int RES_ID_435;
    public static final int RES_ID_436;
    public static final int RES_ID_437;
    public static final int RES_ID_438;
    public static final int RES_ID_439;
    public static final int RES_ID_440;
    public static final int RES_ID_441;
    public static final int RES_ID_442;
    public static final int RES_ID_443;
    public static final int RES_ID_444;
    /**
     * The brackets follow the name, which is the same as int[] STYLEABLE_1, and all 143 array
     * fields are declared this way. final fixes only which array the field refers to; the elements
     * stay writable. Every reader gets the same array object, so a write to one element is seen by
     * all readers for the rest of the run.
     */
    public static final int STYLEABLE_1[];
    public static final int STYLEABLE_2[];
    public static final int STYLEABLE_3[];
    public static final int STYLEABLE_4[];
    public static final int STYLEABLE_5[];
    public static final int STYLEABLE_6[];
    public static final int STYLEABLE_7[];
    public static final int STYLEABLE_8[];
    public static final int STYLEABLE_9[];
    public static final int STYLEABLE_10[];
    public static final int STYLEABLE_11[];
    public static final int STYLEABLE_12[];
    public static final int STYLEABLE_13[];
    public static final int STYLEABLE_14[];
    public static final int STYLEABLE_15[];
    public static final int STYLEABLE_16[];
    public static final int STYLEABLE_17[];
    public static final int STYLEABLE_18[];
    public static final int STYLEABLE_19[];
    public static final int STYLEABLE_20[];
    public static final int STYLEABLE_21[];
    public static final int STYLEABLE_22[];
    public static final int STYLEABLE_23[];
    public static final int STYLEABLE_24[];
    public static final int STYLEABLE_25[];
    public static final int STYLEABLE_26[];
    public static final int STYLEABLE_27[];
    public static final int STYLEABLE_28[];
    public static final int STYLEABLE_29[];
    public static final int STYLEABLE_30[];
    public static final int STYLEABLE_31[];
    public static final int STYLEABLE_32[];
    public static final int STYLEABLE_33[];
    public static final int STYLEABLE_34[];
    public static final int STYLEABLE_35[];
    public static final int STYLEABLE_36[];
    public static final int STYLEABLE_37[];
    public static final int STYLEABLE_38[];
    public static final int STYLEABLE_39[];
    public static final int STYLEABLE_40[];
    public static final int STYLEABLE_41[];
    public static final int STYLEABLE_42[];
    public static final int STYLEABLE_43[];
    public static final int STYLEABLE_44[];
    public static final int STYLEABLE_45[];
    public static final int STYLEABLE_46[];
    public static final int STYLEABLE_47[];
    public static final int STYLEABLE_48[];
    public static final int STYLEABLE_49[];
    public static final int STYLEABLE_50[];
    public static final int STYLEABLE_51[];
    public static final int STYLEABLE_52[];
    public static final int STYLEABLE_53[];
    public static final int STYLEABLE_54[];
    public static final int STYLEABLE_55[];
    public static final int STYLEABLE_56[];
    public static final int STYLEABLE_57[];
    public static final int STYLEABLE_58[];
    public static final int STYLEABLE_59[];
    public static final int STYLEABLE_60[];
    public static final int STYLEABLE_61[];
    public static final int STYLEABLE_62[];
    public static final int STYLEABLE_63[];
    public static final int STYLEABLE_64[];
    public static final int STYLEABLE_65[];
    public static final int STYLEABLE_66[];
    public static final int STYLEABLE_67[];
    public static final int STYLEABLE_68[];
    public static final int STYLEABLE_69[];
    public static final int STYLEABLE_70[];
    public static final int STYLEABLE_71[];
    public static final int STYLEABLE_72[];
    public static final int STYLEABLE_73[];
    public static final int STYLEABLE_74[];
    public static final int STYLEABLE_75[];
    public static final int STYLEABLE_76[];
    public static final int STYLEABLE_77[];
    public static final int STYLEABLE_78[];
    public static final int STYLEABLE_79[];
    public static final int STYLEABLE_80[];
    public static final int STYLEABLE_81[];
    public static final int STYLEABLE_82[];
    public static final int STYLEABLE_83[];
    public static final int STYLEABLE_84[];
    public static final int STYLEABLE_85[];
    public static final int STYLEABLE_86[];
    public static final int STYLEABLE_87[];
    public static final int STYLEABLE_88[];
    public static final int STYLEABLE_89[];
    public static final int STYLEABLE_90[];
    public static final int STYLEABLE_91[];
    public static final int STYLEABLE_92[];
    public static final int STYLEABLE_93[];
    public static final int STYLEABLE_94[];
    public static final int STYLEABLE_95[];
    public static final int STYLEABLE_96[];
    public static final int STYLEABLE_97[];
    public static final int STYLEABLE_98[];
    public static final int STYLEABLE_99[];
    public static final int STYLEABLE_100[];
    public static final int STYLEABLE_101[];
    public static final int STYLEABLE_102[];
    public static final int STYLEABLE_103[];
    public static final int STYLEABLE_104[];
    public static final int STYLEABLE_105[];
    public static final int STYLEABLE_106[];
    public static final int STYLEABLE_107[];
    public static final int STYLEABLE_108[];
    public static final int STYLEABLE_109[];
    public static final int STYLEABLE_110[];
    public static final int STYLEABLE_111[];
    public static final int STYLEABLE_112[];
    public static final int STYLEABLE_113[];
    public static final int STYLEABLE_114[];
    public static final int STYLEABLE_115[];
    public static final int STYLEABLE_116[];
    public static final int STYLEABLE_117[];
    public static final int STYLEABLE_118[];
    public static final int STYLEABLE_119[];
    public static final int STYLEABLE_120[];
    public static final int STYLEABLE_121[];
    public static final int STYLEABLE_122[];
    public static final int STYLEABLE_123[];
    public static final int STYLEABLE_124[];
    public static final int STYLEABLE_125[];
    public static final int STYLEABLE_126[];
    public static final int STYLEABLE_127[];
    public static final int STYLEABLE_128[];
    public static final int STYLEABLE_129[];
    public static final int STYLEABLE_130[];
    public static final int STYLEABLE_131[];
    public static final int STYLEABLE_132[];
    public static final int STYLEABLE_133[];
    public static final int STYLEABLE_134[];
    public static final int STYLEABLE_135[];
    public static final int STYLEABLE_136[];
    public static final int STYLEABLE_137[];
    public static final int STYLEABLE_138[];
    public static final int STYLEABLE_139[];
    public static final int STYLEABLE_140[];
    public static final int STYLEABLE_141[];
    public static final int STYLEABLE_142[];
    public static final int STYLEABLE_143[];

    static {
    // Runs once, when the class is first initialized, and assigns the fields in the order written:
    // the 444 ints, then the 143 arrays. No right-hand side reads another field, so reordering the
    // assignments changes no value. The JVM's class-initialization lock makes a second thread that
    // touches ResourceIds wait until the block ends, after which it sees every assignment.
    RES_ID_1 = 12;
    RES_ID_2 = 34;
    // RES_ID_3 and RES_ID_6 both hold 1, so values are not unique across fields. A lookup from a
    // value back to a field name can have several answers, and telling two fields apart needs
    // their names, not their values.
    RES_ID_3 = 1;
    RES_ID_4 = 9;
    RES_ID_5 = 17;
    RES_ID_6 = 1;
    RES_ID_7 = 53;
    RES_ID_8 = 13;
    RES_ID_9 = 35;
    RES_ID_10 = 2;
    // 0 is the lowest value any RES_ID field takes, and it repeats: RES_ID_11, RES_ID_25,
    // RES_ID_40, RES_ID_47 and RES_ID_53 are all 0. 0 is also the default of any int field or
    // array slot, so a 0 read from one of these looks the same as an int that was never set.
    RES_ID_11 = 0;
    RES_ID_12 = 18;
    RES_ID_13 = 2;
    RES_ID_14 = 54;
    RES_ID_15 = 14;
    RES_ID_16 = 36;
    RES_ID_17 = 3;
    RES_ID_18 = 1;
    RES_ID_19 = 19;
    RES_ID_20 = 3;
    RES_ID_21 = 55;
    RES_ID_22 = 15;
    RES_ID_23 = 37;
    RES_ID_24 = 4;
    RES_ID_25 = 0;
    RES_ID_26 = 2;
    RES_ID_27 = 20;
    RES_ID_28 = 4;
    RES_ID_29 = 56;
    RES_ID_30 = 16;
    RES_ID_31 = 39;
    RES_ID_32 = 5;
    RES_ID_33 = 1;
    RES_ID_34 = 3;
    RES_ID_35 = 21;
    RES_ID_36 = 5;
    RES_ID_37 = 57;
    RES_ID_38 = 17;
    RES_ID_39 = 40;
    RES_ID_40 = 0;
    RES_ID_41 = 6;
    RES_ID_42 = 2;
    RES_ID_43 = 4;
    RES_ID_44 = 22;
    RES_ID_45 = 6;
    RES_ID_46 = 58;
    RES_ID_47 = 0;
    RES_ID_48 = 18;
    RES_ID_49 = 41;
    RES_ID_50 = 1;
    RES_ID_51 = 3;
    RES_ID_52 = 5;
    RES_ID_53 = 0;
    RES_ID_54 = 23;
    RES_ID_55 = 7;
    RES_ID_56 = 59;
    RES_ID_57 = 1;
    RES_ID_58 = 19;
    RES_ID_59 = 0;
    RES_ID_60 = 4;
    RES_ID_61 = 6;
    RES_ID_62 = 24;
    RES_ID_63 = 8;
    RES_ID_64 = 60;
    RES_ID_65 = 2;
    RES_ID_66 = 20;
    RES_ID_67 = 0;
    RES_ID_68 = 1;
    RES_ID_69 = 6;
    RES_ID_70 = 7;
    RES_ID_71 = 25;
    RES_ID_72 = 9;
    RES_ID_73 = 61;
    RES_ID_74 = 3;
    RES_ID_75 = 21;
    RES_ID_76 = 1;
    RES_ID_77 = 2;
    RES_ID_78 = 7;
    RES_ID_79 = 8;
    RES_ID_80 = 26;
    RES_ID_81 = 10;
    RES_ID_82 = 64;
    RES_ID_83 = 4;
    RES_ID_84 = 23;
    RES_ID_85 = 0;
    RES_ID_86 = 2;
    RES_ID_87 = 3;
    RES_ID_88 = 8;
    RES_ID_89 = 9;
    RES_ID_90 = 0;
    RES_ID_91 = 27;
    RES_ID_92 = 11;
    RES_ID_93 = 65;
    RES_ID_94 = 5;
    RES_ID_95 = 1;
    RES_ID_96 = 3;
    RES_ID_97 = 4;
    RES_ID_98 = 9;
    RES_ID_99 = 10;
    RES_ID_100 = 28;
    RES_ID_101 = 12;
    RES_ID_102 = 66;
    RES_ID_103 = 6;
    RES_ID_104 = 4;
    RES_ID_105 = 5;
    RES_ID_106 = 10;
    RES_ID_107 = 11;
    RES_ID_108 = 0;
    RES_ID_109 = 29;
    RES_ID_110 = 13;
    RES_ID_111 = 67;
    RES_ID_112 = 7;
    RES_ID_113 = 0;
    RES_ID_114 = 5;
    RES_ID_115 = 6;
    RES_ID_116 = 12;
    RES_ID_117 = 14;
    RES_ID_118 = 68;
    RES_ID_119 = 8;
    RES_ID_120 = 1;
    RES_ID_121 = 6;
    RES_ID_122 = 7;
    RES_ID_123 = 13;
    RES_ID_124 = 0;
    RES_ID_125 = 15;
    RES_ID_126 = 69;
    RES_ID_127 = 9;
    RES_ID_128 = 0;
    RES_ID_129 = 2;
    RES_ID_130 = 7;
    RES_ID_131 = 8;
    RES_ID_132 = 14;
    RES_ID_133 = 0;
    RES_ID_134 = 16;
    RES_ID_135 = 70;
    RES_ID_136 = 10;
    RES_ID_137 = 8;
    RES_ID_138 = 9;
    RES_ID_139 = 0;
    RES_ID_140 = 15;
    RES_ID_141 = 1;
    RES_ID_142 = 17;
    RES_ID_143 = 71;
    RES_ID_144 = 11;
    RES_ID_145 = 0;
    RES_ID_146 = 9;
    RES_ID_147 = 10;
    RES_ID_148 = 1;
    RES_ID_149 = 2;
    RES_ID_150 = 18;
    RES_ID_151 = 72;
    RES_ID_152 = 12;
    RES_ID_153 = 0;
    RES_ID_154 = 1;
    RES_ID_155 = 10;
    RES_ID_156 = 11;
    RES_ID_157 = 0;
    RES_ID_158 = 3;
    RES_ID_159 = 19;
    // 73, held by RES_ID_160, is the largest value among the int fields. With 0 as the lowest,
    // every RES_ID value lies in 0 to 73, far inside int range, so none of them depends on sign or
    // overflow.
    RES_ID_160 = 73;
    RES_ID_161 = 13;
    RES_ID_162 = 1;
    RES_ID_163 = 2;
    RES_ID_164 = 11;
    RES_ID_165 = 12;
    RES_ID_166 = 0;
    RES_ID_167 = 1;
    RES_ID_168 = 1;
    RES_ID_169 = 4;
    RES_ID_170 = 20;
    RES_ID_171 = 14;
    RES_ID_172 = 2;
    RES_ID_173 = 3;
    RES_ID_174 = 12;
    RES_ID_175 = 13;
    RES_ID_176 = 1;
    RES_ID_177 = 2;
    RES_ID_178 = 2;
    RES_ID_179 = 5;
    RES_ID_180 = 21;
    RES_ID_181 = 0;
    RES_ID_182 = 15;
    RES_ID_183 = 3;
    RES_ID_184 = 4;
    RES_ID_185 = 15;
    RES_ID_186 = 14;
    RES_ID_187 = 3;
    RES_ID_188 = 3;
    RES_ID_189 = 6;
    RES_ID_190 = 22;
    RES_ID_191 = 1;
    RES_ID_192 = 16;
    RES_ID_193 = 4;
    RES_ID_194 = 5;
    RES_ID_195 = 16;
    RES_ID_196 = 15;
    RES_ID_197 = 4;
    RES_ID_198 = 4;
    RES_ID_199 = 7;
    RES_ID_200 = 23;
    RES_ID_201 = 2;
    RES_ID_202 = 17;
    RES_ID_203 = 5;
    RES_ID_204 = 6;
    RES_ID_205 = 16;
    RES_ID_206 = 0;
    RES_ID_207 = 5;
    RES_ID_208 = 5;
    RES_ID_209 = 8;
    RES_ID_210 = 24;
    RES_ID_211 = 18;
    RES_ID_212 = 6;
    RES_ID_213 = 7;
    RES_ID_214 = 0;
    RES_ID_215 = 19;
    RES_ID_216 = 1;
    RES_ID_217 = 6;
    RES_ID_218 = 6;
    RES_ID_219 = 9;
    RES_ID_220 = 25;
    RES_ID_221 = 19;
    RES_ID_222 = 7;
    RES_ID_223 = 8;
    RES_ID_224 = 20;
    RES_ID_225 = 2;
    RES_ID_226 = 7;
    RES_ID_227 = 7;
    RES_ID_228 = 26;
    RES_ID_229 = 0;
    RES_ID_230 = 20;
    RES_ID_231 = 8;
    RES_ID_232 = 9;
    RES_ID_233 = 21;
    RES_ID_234 = 8;
    RES_ID_235 = 8;
    RES_ID_236 = 27;
    RES_ID_237 = 1;
    RES_ID_238 = 21;
    RES_ID_239 = 9;
    RES_ID_240 = 10;
    RES_ID_241 = 0;
    RES_ID_242 = 9;
    RES_ID_243 = 9;
    RES_ID_244 = 28;
    RES_ID_245 = 2;
    RES_ID_246 = 22;
    RES_ID_247 = 10;
    RES_ID_248 = 11;
    RES_ID_249 = 0;
    RES_ID_250 = 1;
    RES_ID_251 = 10;
    RES_ID_252 = 29;
    RES_ID_253 = 3;
    RES_ID_254 = 23;
    RES_ID_255 = 11;
    RES_ID_256 = 12;
    RES_ID_257 = 0;
    RES_ID_258 = 1;
    RES_ID_259 = 2;
    RES_ID_260 = 11;
    RES_ID_261 = 30;
    RES_ID_262 = 4;
    RES_ID_263 = 24;
    RES_ID_264 = 12;
    RES_ID_265 = 13;
    RES_ID_266 = 1;
    RES_ID_267 = 2;
    RES_ID_268 = 12;
    RES_ID_269 = 2;
    RES_ID_270 = 31;
    RES_ID_271 = 5;
    RES_ID_272 = 25;
    RES_ID_273 = 13;
    RES_ID_274 = 14;
    RES_ID_275 = 2;
    RES_ID_276 = 3;
    RES_ID_277 = 13;
    RES_ID_278 = 3;
    RES_ID_279 = 32;
    RES_ID_280 = 6;
    RES_ID_281 = 26;
    RES_ID_282 = 14;
    RES_ID_283 = 15;
    RES_ID_284 = 0;
    RES_ID_285 = 14;
    RES_ID_286 = 4;
    RES_ID_287 = 33;
    RES_ID_288 = 7;
    RES_ID_289 = 15;
    RES_ID_290 = 16;
    RES_ID_291 = 1;
    RES_ID_292 = 1;
    RES_ID_293 = 15;
    RES_ID_294 = 5;
    RES_ID_295 = 34;
    RES_ID_296 = 8;
    RES_ID_297 = 16;
    RES_ID_298 = 17;
    RES_ID_299 = 2;
    RES_ID_300 = 2;
    RES_ID_301 = 16;
    RES_ID_302 = 6;
    RES_ID_303 = 35;
    RES_ID_304 = 17;
    RES_ID_305 = 18;
    RES_ID_306 = 3;
    RES_ID_307 = 3;
    RES_ID_308 = 17;
    RES_ID_309 = 0;
    RES_ID_310 = 36;
    RES_ID_311 = 0;
    RES_ID_312 = 18;
    RES_ID_313 = 19;
    RES_ID_314 = 4;
    RES_ID_315 = 4;
    RES_ID_316 = 18;
    RES_ID_317 = 0;
    RES_ID_318 = 1;
    RES_ID_319 = 37;
    RES_ID_320 = 0;
    RES_ID_321 = 1;
    RES_ID_322 = 19;
    RES_ID_323 = 20;
    RES_ID_324 = 5;
    RES_ID_325 = 19;
    RES_ID_326 = 2;
    RES_ID_327 = 2;
    RES_ID_328 = 38;
    RES_ID_329 = 1;
    RES_ID_330 = 2;
    RES_ID_331 = 20;
    RES_ID_332 = 21;
    RES_ID_333 = 7;
    RES_ID_334 = 20;
    RES_ID_335 = 3;
    RES_ID_336 = 3;
    RES_ID_337 = 39;
    RES_ID_338 = 2;
    RES_ID_339 = 21;
    RES_ID_340 = 22;
    RES_ID_341 = 8;
    RES_ID_342 = 21;
    RES_ID_343 = 4;
    RES_ID_344 = 4;
    RES_ID_345 = 40;
    RES_ID_346 = 3;
    RES_ID_347 = 0;
    RES_ID_348 = 22;
    RES_ID_349 = 23;
    RES_ID_350 = 9;
    RES_ID_351 = 22;
    RES_ID_352 = 5;
    RES_ID_353 = 5;
    RES_ID_354 = 41;
    RES_ID_355 = 4;
    RES_ID_356 = 1;
    RES_ID_357 = 23;
    RES_ID_358 = 10;
    RES_ID_359 = 23;
    RES_ID_360 = 6;
    RES_ID_361 = 6;
    RES_ID_362 = 42;
    RES_ID_363 = 5;
    RES_ID_364 = 2;
    RES_ID_365 = 24;
    RES_ID_366 = 0;
    RES_ID_367 = 24;
    RES_ID_368 = 7;
    RES_ID_369 = 7;
    RES_ID_370 = 43;
    RES_ID_371 = 6;
    RES_ID_372 = 3;
    RES_ID_373 = 25;
    RES_ID_374 = 1;
    RES_ID_375 = 0;
    RES_ID_376 = 25;
    RES_ID_377 = 8;
    RES_ID_378 = 8;
    RES_ID_379 = 44;
    RES_ID_380 = 7;
    RES_ID_381 = 4;
    RES_ID_382 = 26;
    RES_ID_383 = 1;
    RES_ID_384 = 26;
    RES_ID_385 = 9;
    RES_ID_386 = 9;
    RES_ID_387 = 45;
    RES_ID_388 = 8;
    RES_ID_389 = 5;
    RES_ID_390 = 27;
    RES_ID_391 = 2;
    RES_ID_392 = 27;
    RES_ID_393 = 10;
    RES_ID_394 = 10;
    RES_ID_395 = 46;
    RES_ID_396 = 6;
    RES_ID_397 = 28;
    RES_ID_398 = 3;
    RES_ID_399 = 28;
    RES_ID_400 = 11;
    RES_ID_401 = 12;
    RES_ID_402 = 47;
    RES_ID_403 = 7;
    RES_ID_404 = 29;
    RES_ID_405 = 4;
    RES_ID_406 = 0;
    RES_ID_407 = 31;
    RES_ID_408 = 12;
    RES_ID_409 = 14;
    RES_ID_410 = 48;
    RES_ID_411 = 0;
    RES_ID_412 = 8;
    RES_ID_413 = 30;
    RES_ID_414 = 5;
    RES_ID_415 = 1;
    RES_ID_416 = 32;
    RES_ID_417 = 13;
    RES_ID_418 = 49;
    RES_ID_419 = 1;
    RES_ID_420 = 9;
    RES_ID_421 = 31;
    RES_ID_422 = 6;
    RES_ID_423 = 2;
    RES_ID_424 = 33;
    RES_ID_425 = 14;
    RES_ID_426 = 0;
    RES_ID_427 = 50;
    RES_ID_428 = 2;
    RES_ID_429 = 10;
    RES_ID_430 = 32;
    RES_ID_431 = 7;
    RES_ID_432 = 3;
    RES_ID_433 = 34;
    RES_ID_434 = 15;
    RES_ID_435 = 51;
    RES_ID_436 = 11;
    RES_ID_437 = 33;
    RES_ID_438 = 0;
    RES_ID_439 = 8;
    RES_ID_440 = 4;
    RES_ID_441 = 35;
    RES_ID_442 = 16;
    RES_ID_443 = 0;
    // Last int assignment. From here on the block builds only arrays, each with its own new
    // expression, so every array field refers to a distinct object even where two arrays hold
    // equal contents.
    RES_ID_444 = 52;
    // 29 elements in ascending order, so the valid indices are 0 to 28. Because the values ascend,
    // Arrays.binarySearch(STYLEABLE_1, 2130969097) finds that value at index 13. On an array that
    // is not sorted, the same search would give an unspecified result.
    STYLEABLE_1 = (new int[] {
        2130968648, 2130968655, 2130968656, 2130968881, 2130968882, 2130968883, 2130968884, 2130968885,
        2130968886, 2130968927, 2130968945, 2130968946, 2130968978, 2130969097, 2130969105, 2130969112,
        2130969113, 2130969117, 2130969130, 2130969153, 2130969281, 2130969406, 2130969454, 2130969461,
        2130969462, 2130969570, 2130969574, 2130969696, 2130969710
    });
    // A single element, so index 0 is the only valid one, and index 1 throws
    // ArrayIndexOutOfBoundsException. The parentheses around the array creation are plain grouping
    // and change nothing.
    STYLEABLE_2 = (new int[] {
        16842931
    });
    // Also one element, 16843071. The same value sits at index 0 of STYLEABLE_27 and at index 11
    // of STYLEABLE_39, so an index that finds a value in one array does not find it in another.
    STYLEABLE_3 = (new int[] {
        16843071
    });
    // An empty array, not null: length is 0, a for-each over it runs zero times, and any index,
    // including 0, throws ArrayIndexOutOfBoundsException.
    STYLEABLE_4 = new int[0];
    // Six elements, five of which also appear in STYLEABLE_1; 2130968798 is the only one that does
    // not. Shared values can sit at different positions: 2130969097 is index 3 here but index 13
    // in STYLEABLE_1, while 2130968648 and 2130968655 keep indices 0 and 1 in both.
    STYLEABLE_5 = (new int[] {
        2130968648, 2130968655, 2130968798, 2130969097, 2130969574, 2130969710
    });
    STYLEABLE_6 = (new int[] {
        2130969005, 2130969137
    });
    // Eight elements: one value near 16.8 million at index 0, then seven near 2.13 billion at
    // indices 1 to 7. In ascending order, every smaller-group value has to come before every
    // larger-group value.
    STYLEABLE_7 = (new int[] {
        16842994, 2130968720, 2130968723, 2130969269, 2130969270, 2130969402, 2130969518, 2130969527
    });
    // The same six values in the same order as STYLEABLE_124, yet a separate object. STYLEABLE_8
    // == STYLEABLE_124 is false, Arrays.equals(STYLEABLE_8, STYLEABLE_124) is true, and a write
    // into one leaves the other unchanged.
    STYLEABLE_8 = (new int[] {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    });
    // Two elements. Its second value, 16843161, is the only element of STYLEABLE_125 and the first
    // element of STYLEABLE_10, so that value is at index 1 here and at index 0 in those two.
    STYLEABLE_9 = (new int[] {
        16842960, 16843161
    });
    STYLEABLE_10 = (new int[] {
        16843161, 16843849, 16843850, 16843851
    });
    // Nine elements: three near 16.8 million at indices 0 to 2, then six near 2.13 billion at
    // indices 3 to 8, starting with 2130968978. That value recurs in many arrays, and STYLEABLE_47
    // holds it alone.
    STYLEABLE_11 = (new int[] {
        16842964, 16843919, 16844096, 2130968978, 2130969006, 2130969256, 2130969257, 2130969258,
        2130969560
    });
    STYLEABLE_12 = (new int[] {
        2130969551, 2130969552, 2130969556, 2130969557
    });
    STYLEABLE_13 = (new int[] {
        2130969253, 2130969254, 2130969255
    });
    // A second empty array, distinct from STYLEABLE_4. Both have length 0 and Arrays.equals
    // reports them equal, but == between the two fields is false.
    STYLEABLE_14 = new int[0];
    // Four elements. Like STYLEABLE_16 below, it puts one value near 16.8 million at index 0 and
    // three larger ones at indices 1 to 3. The two arrays accept the same indices, yet they share
    // no value.
    STYLEABLE_15 = (new int[] {
        16843033, 2130969540, 2130969693, 2130969694
    });
    STYLEABLE_16 = (new int[] {
        16843074, 2130969687, 2130969688, 2130969689
    });
    // Seven elements, all near 16.8 million, from 16842804 to 16843667. 16842804 is also index 0
    // of STYLEABLE_18, STYLEABLE_30, STYLEABLE_87, STYLEABLE_114, STYLEABLE_115, STYLEABLE_134 and
    // STYLEABLE_136.
    STYLEABLE_17 = (new int[] {
        16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    });
    // 22 elements, indices 0 to 21: 16842804 at index 0, then 21 values from 2130968641 up to
    // 2130969665.
    STYLEABLE_18 = (new int[] {
        16842804, 2130968641, 2130968642, 2130968643, 2130968644, 2130968645, 2130968958, 2130968959,
        2130968960, 2130968961, 2130968963, 2130968964, 2130968965, 2130968966, 2130968982, 2130969038,
        2130969074, 2130969084, 2130969184, 2130969260, 2130969616, 2130969665
    });
    // 119 elements, tied with STYLEABLE_42 for the largest array here, so the valid indices run
    // from 0 to 118. Two smaller-group values open it at indices 0 and 1, and the larger group
    // starts with 2130968577 at index 2. Its last literal, 2130969781, is 16513866 below
    // Integer.MAX_VALUE (2147483647), so plain int literals hold it with no L suffix.
    STYLEABLE_19 = (new int[] {
        16842839, 16842926, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582,
        2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968591,
        2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599,
        2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607,
        2130968608, 2130968609, 2130968614, 2130968619, 2130968620, 2130968621, 2130968622, 2130968639,
        2130968693, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968725, 2130968726,
        2130968751, 2130968762, 2130968811, 2130968812, 2130968813, 2130968815, 2130968816, 2130968817,
        2130968818, 2130968843, 2130968845, 2130968867, 2130968896, 2130968942, 2130968943, 2130968944,
        2130968948, 2130968953, 2130968971, 2130968972, 2130968975, 2130968976, 2130968977, 2130969112,
        2130969128, 2130969265, 2130969266, 2130969267, 2130969268, 2130969271, 2130969272, 2130969273,
        2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969432, 2130969433,
        2130969434, 2130969453, 2130969455, 2130969466, 2130969470, 2130969471, 2130969472, 2130969491,
        2130969492, 2130969493, 2130969494, 2130969537, 2130969538, 2130969581, 2130969639, 2130969641,
        2130969642, 2130969643, 2130969645, 2130969646, 2130969647, 2130969648, 2130969654, 2130969655,
        2130969714, 2130969715, 2130969717, 2130969718, 2130969763, 2130969772, 2130969773, 2130969774,
        2130969775, 2130969776, 2130969777, 2130969778, 2130969779, 2130969780, 2130969781
    });
    // 27 elements, all near 2.13 billion. 2130968659 through 2130968675 fill indices 2 to 17 in
    // order, with 2130968664 left out, which is why 17 values take only 16 slots.
    STYLEABLE_20 = (new int[] {
        2130968638, 2130968649, 2130968659, 2130968660, 2130968661, 2130968662, 2130968663, 2130968665,
        2130968666, 2130968667, 2130968668, 2130968669, 2130968670, 2130968671, 2130968672, 2130968673,
        2130968674, 2130968675, 2130969114, 2130969115, 2130969183, 2130969342, 2130969346, 2130969412,
        2130969414, 2130969761, 2130969762
    });
    // Ten elements. 16843065 at index 0 is its only value near 16.8 million; indices 1 to 9 hold
    // the larger group.
    STYLEABLE_21 = (new int[] {
        16843065, 2130969102, 2130969131, 2130969136, 2130969354, 2130969510, 2130969512, 2130969726,
        2130969729, 2130969736
    });
    // 17 elements. 2130969024 to 2130969030 form a run of seven consecutive values at indices 3 to
    // 9, so inside that run, element i equals 2130969021 + i.
    STYLEABLE_22 = (new int[] {
        2130968618, 2130968657, 2130968978, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028,
        2130969029, 2130969030, 2130969106, 2130969351, 2130969405, 2130969424, 2130969426, 2130969427,
        2130969478
    });
    STYLEABLE_23 = (new int[] {
        16843072, 2130968873, 2130969147, 2130969497, 2130969505
    });
    // 24 elements. Its tail shares 2130969289, 2130969290, 2130969291, 2130969424, 2130969426,
    // 2130969427 and 2130969431 with STYLEABLE_61. That array also holds 2130969429, which is
    // absent here, so the two do not line up index for index.
    STYLEABLE_24 = (new int[] {
        16843039, 16843040, 16843840, 2130968657, 2130968682, 2130968683, 2130968684, 2130968685,
        2130968686, 2130968688, 2130968689, 2130968690, 2130968691, 2130969092, 2130969289, 2130969290,
        2130969291, 2130969424, 2130969426, 2130969427, 2130969431, 2130969497, 2130969505, 2130969509
    });
    STYLEABLE_25 = (new int[] {
        2130968623
    });
    STYLEABLE_26 = (new int[] {
        2130969465, 2130969508
    });
    // 13 elements. Its last five values, 2130968887, 2130968888, 2130968890, 2130968891 and
    // 2130968893, are a subset of STYLEABLE_117, which also includes 2130968889 and 2130968892.
    STYLEABLE_27 = (new int[] {
        16843071, 16843072, 2130968736, 2130968738, 2130968739, 2130968741, 2130968742, 2130968743,
        2130968887, 2130968888, 2130968890, 2130968891, 2130968893
    });
    STYLEABLE_28 = (new int[] {
        2130968745
    });
    STYLEABLE_29 = (new int[] {
        16843016, 2130968748, 2130968749, 2130968750
    });
    // 42 elements: seven values near 16.8 million at indices 0 to 6, then 35 values near 2.13
    // billion at indices 7 to 41.
    STYLEABLE_30 = (new int[] {
        16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968754,
        2130968755, 2130968759, 2130968760, 2130968763, 2130968764, 2130968765, 2130968767, 2130968768,
        2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 2130968778, 2130968779, 2130968780,
        2130968782, 2130968791, 2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968797,
        2130968994, 2130969103, 2130969118, 2130969122, 2130969480, 2130969497, 2130969505, 2130969515,
        2130969656, 2130969666
    });
    // Seven elements. 2130969495 and 2130969529 also occur in STYLEABLE_76, where they sit at
    // indices 2 and 3 instead of 4 and 6.
    STYLEABLE_31 = (new int[] {
        2130968753, 2130968774, 2130968775, 2130968776, 2130969495, 2130969528, 2130969529
    });
    STYLEABLE_32 = (new int[] {
        2130969132, 2130969134, 2130969135
    });
    STYLEABLE_33 = (new int[] {
        2130968787, 2130968790
    });
    STYLEABLE_34 = (new int[] {
        2130968788, 2130969320, 2130969496
    });
    // 24 elements. 2130969008 to 2130969015 are eight consecutive values at indices 4 to 11.
    STYLEABLE_35 = (new int[] {
        2130968802, 2130968803, 2130968804, 2130968894, 2130969008, 2130969009, 2130969010, 2130969011,
        2130969012, 2130969013, 2130969014, 2130969015, 2130969023, 2130969086, 2130969345, 2130969485,
        2130969487, 2130969561, 2130969696, 2130969698, 2130969699, 2130969706, 2130969709, 2130969713
    });
    STYLEABLE_36 = (new int[] {
        2130969197, 2130969198
    });
    // Five elements. 16843173 at index 0 also opens STYLEABLE_59 and sits at index 2 of
    // STYLEABLE_99.
    STYLEABLE_37 = (new int[] {
        16843173, 16843551, 16844359, 2130968624, 2130969179
    });
    // Four elements. Its first two values match the first two of STYLEABLE_80, and 2130968727, at
    // index 2 here, is index 5 of STYLEABLE_80 and index 0 of STYLEABLE_83.
    STYLEABLE_38 = (new int[] {
        16843015, 2130968717, 2130968727, 2130968728
    });
    // 117 elements, indices 0 to 116. STYLEABLE_42 holds the same values, except that it adds
    // 16843189, 16843190 and 2130968941 and lacks 2130969764; 117 + 3 - 1 gives its 119.
    STYLEABLE_39 = (new int[] {
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
        16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553,
        16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701,
        16843702, 16843770, 16843840, 2130968630, 2130968677, 2130968678, 2130968679, 2130968747,
        2130968877, 2130968957, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059,
        2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969068,
        2130969069, 2130969070, 2130969071, 2130969072, 2130969199, 2130969200, 2130969201, 2130969202,
        2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210,
        2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218,
        2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226,
        2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234,
        2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969242, 2130969243,
        2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969396, 2130969397,
        2130969440, 2130969447, 2130969740, 2130969742, 2130969764
    });
    // 98 elements. It shares its long run from 2130969054 with STYLEABLE_39 and STYLEABLE_42, but
    // 16842965 to 16842969, at indices 1 to 5, are in neither of those, so positions never carry
    // over between the three.
    STYLEABLE_40 = (new int[] {
        16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039,
        16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130968677, 2130968678,
        2130968679, 2130968747, 2130968874, 2130968877, 2130969054, 2130969055, 2130969056, 2130969057,
        2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065,
        2130969066, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969191, 2130969199,
        2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207,
        2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215,
        2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223,
        2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231,
        2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239,
        2130969240, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248,
        2130969249, 2130969252
    });
    STYLEABLE_41 = (new int[] {
        2130968879, 2130969451
    });
    // 119 elements, indices 0 to 118. The added 16843189 and 16843190 take indices 13 and 14, so
    // each later value shared with STYLEABLE_39 sits two places further on than in that array. For
    // example, 16843551 is index 13 there and index 15 here. After 2130968941, the shift grows to
    // three.
    STYLEABLE_42 = (new int[] {
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
        16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551,
        16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
        16843560, 16843701, 16843702, 16843770, 16843840, 2130968630, 2130968677, 2130968678,
        2130968679, 2130968747, 2130968877, 2130968941, 2130968957, 2130969054, 2130969055, 2130969056,
        2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064,
        2130969065, 2130969066, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969199,
        2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207,
        2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215,
        2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223,
        2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231,
        2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239,
        2130969240, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248,
        2130969249, 2130969396, 2130969397, 2130969440, 2130969447, 2130969740, 2130969742
    });
    STYLEABLE_43 = (new int[] {
        2130969178, 2130969559
    });
    // Seven elements. 16842931 at index 0 is also the sole element of STYLEABLE_2 and index 0 of
    // STYLEABLE_69 and STYLEABLE_102.
    STYLEABLE_44 = (new int[] {
        16842931, 2130969194, 2130969195, 2130969196, 2130969241, 2130969250, 2130969251
    });
    // Nine elements. 2130968921 to 2130968926 run consecutively at indices 1 to 6; then 2130968927
    // is skipped before 2130968928 and 2130968929 at indices 7 and 8.
    STYLEABLE_45 = (new int[] {
        2130968637, 2130968921, 2130968922, 2130968923, 2130968924, 2130968925, 2130968926, 2130968928,
        2130968929
    });
    STYLEABLE_46 = (new int[] {
        2130968635, 2130968636, 2130968676, 2130968810, 2130968962, 2130969091, 2130969536, 2130969668
    });
    // One element, 2130968978, which is also index 12 of STYLEABLE_1 and index 3 of STYLEABLE_11.
    // Only index 0 is valid here.
    STYLEABLE_47 = (new int[] {
        2130968978
    });
    // Seven elements, with 2130968978 at index 1 rather than the index 0 it has in STYLEABLE_47.
    STYLEABLE_48 = (new int[] {
        2130968801, 2130968978, 2130969016, 2130969017, 2130969103, 2130969515, 2130969519
    });
    STYLEABLE_49 = (new int[] {
        2130968680, 2130968681
    });
    // 17 elements. 2130968657 and 2130968658 sit at indices 1 and 2, the same pair and the same
    // positions as in STYLEABLE_141, though index 0 differs between the two.
    STYLEABLE_50 = (new int[] {
        16842766, 2130968657, 2130968658, 2130968692, 2130968978, 2130968994, 2130969031, 2130969032,
        2130969103, 2130969116, 2130969344, 2130969460, 2130969480, 2130969497, 2130969505, 2130969515,
        2130969756
    });
    // One element, 2130968680, which is also index 0 of the two-element STYLEABLE_49.
    STYLEABLE_51 = (new int[] {
        2130968680
    });
    STYLEABLE_52 = (new int[] {
        2130969164, 2130969261
    });
    // Eight consecutive values: 2130969082 - 2130969075 + 1 = 8, so the run has no gaps and
    // element i equals 2130969075 + i for i from 0 to 7.
    STYLEABLE_53 = (new int[] {
        2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082
    });
    // Ten elements: five values from 16844082 at indices 0 to 4, then five near 2.13 billion.
    // 2130969084, at index 7 here, is index 17 of STYLEABLE_18.
    STYLEABLE_54 = (new int[] {
        16844082, 16844083, 16844095, 16844143, 16844144, 2130969073, 2130969083, 2130969084,
        2130969085, 2130969747
    });
    STYLEABLE_55 = (new int[] {
        16843017, 16843264, 2130969088
    });
    // Three elements. STYLEABLE_57 below is this array without its middle value 16842960, so
    // 16842961 is index 2 here but index 1 there.
    STYLEABLE_56 = (new int[] {
        16842755, 16842960, 16842961
    });
    STYLEABLE_57 = (new int[] {
        16842755, 16842961
    });
    // Twelve elements, all near 16.8 million, ending in the four consecutive values 16844048 to
    // 16844051 at indices 8 to 11.
    STYLEABLE_58 = (new int[] {
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
        16844048, 16844049, 16844050, 16844051
    });
    STYLEABLE_59 = (new int[] {
        16843173, 16844052
    });
    // Nine elements. 2130969481 to 2130969483 are consecutive at indices 5 to 7, between
    // 2130969422 at index 4 and 2130969766 at index 8.
    STYLEABLE_60 = (new int[] {
        2130968626, 2130968711, 2130968895, 2130968916, 2130969422, 2130969481, 2130969482, 2130969483,
        2130969766
    });
    // Eight elements, all near 2.13 billion. 2130969429 at index 6 is the value STYLEABLE_24
    // lacks, so 2130969431 is the last entry in both but sits at index 7 here.
    STYLEABLE_61 = (new int[] {
        2130969289, 2130969290, 2130969291, 2130969424, 2130969426, 2130969427, 2130969429, 2130969431
    });
    // 18 elements: the ten consecutive values 16843551 to 16843560 at indices 0 to 9, then
    // 16843770, 16843840, and six values near 2.13 billion. STYLEABLE_137 equals indices 1 to 11
    // of this array.
    STYLEABLE_62 = (new int[] {
        16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
        16843559, 16843560, 16843770, 16843840, 2130968920, 2130969089, 2130969396, 2130969398,
        2130969740, 2130969742
    });
    // 20 elements. It leaves out 16843552 and 16843553 from the run in STYLEABLE_62, so 16843554
    // is index 1 here but index 3 there. Its first 16 values equal the first 16 of STYLEABLE_65;
    // its last four are 2130969768 to 2130969771.
    STYLEABLE_63 = (new int[] {
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
        16843770, 16843840, 2130968920, 2130969089, 2130969396, 2130969398, 2130969740, 2130969742,
        2130969768, 2130969769, 2130969770, 2130969771
    });
    // Twelve elements, all near 2.13 billion. 2130969442 to 2130969445 are consecutive at indices
    // 6 to 9.
    STYLEABLE_64 = (new int[] {
        2130968920, 2130968957, 2130969089, 2130969176, 2130969398, 2130969440, 2130969442, 2130969443,
        2130969444, 2130969445, 2130969530, 2130969740
    });
    // 20 elements matching STYLEABLE_63 at indices 0 to 15. Its last four, 2130969767 to
    // 2130969770, start one lower than that array's tail, so 2130969768 is index 17 here and index
    // 16 there.
    STYLEABLE_65 = (new int[] {
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
        16843770, 16843840, 2130968920, 2130969089, 2130969396, 2130969398, 2130969740, 2130969742,
        2130969767, 2130969768, 2130969769, 2130969770
    });
    // Ten elements. It closes with the consecutive values 2130969744 to 2130969746 at indices 7 to
    // 9.
    STYLEABLE_66 = (new int[] {
        2130969089, 2130969398, 2130969399, 2130969400, 2130969415, 2130969417, 2130969418, 2130969744,
        2130969745, 2130969746
    });
    // 75 elements: nine values near 16.8 million at indices 0 to 8, then 66 near 2.13 billion.
    // Unlike STYLEABLE_39, its run up to 2130969249 leaves out 2130969230, so shared values after
    // that point sit at different offsets in the two arrays.
    STYLEABLE_67 = (new int[] {
        16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701,
        16843702, 2130968677, 2130968678, 2130968679, 2130968747, 2130968877, 2130969199, 2130969200,
        2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208,
        2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216,
        2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224,
        2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969231, 2130969232, 2130969233,
        2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969242,
        2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969343,
        2130969348, 2130969353, 2130969357
    });
    // Nine elements. 16842948 at index 1 is the value that STYLEABLE_142 holds alone and that sits
    // at index 0 of STYLEABLE_39, STYLEABLE_40, STYLEABLE_42, STYLEABLE_67 and STYLEABLE_111.
    STYLEABLE_68 = (new int[] {
        16842927, 16842948, 16843046, 16843047, 16843048, 2130968946, 2130968951, 2130969349,
        2130969513
    });
    STYLEABLE_69 = (new int[] {
        16842931, 16842996, 16842997, 16843137
    });
    STYLEABLE_70 = (new int[] {
        2130969129, 2130969133, 2130969735
    });
    // Two consecutive values, 16843436 and 16843437, at indices 0 and 1.
    STYLEABLE_71 = (new int[] {
        16843436, 16843437
    });
    STYLEABLE_72 = (new int[] {
        2130968650, 2130968651, 2130968652, 2130968653, 2130968657
    });
    // Six consecutive values, so element i is 2130969292 + i for i from 0 to 5.
    STYLEABLE_73 = (new int[] {
        2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297
    });
    STYLEABLE_74 = (new int[] {
        16843296, 16843916, 2130968970, 2130969523, 2130969524, 2130969525, 2130969526
    });
    // 22 elements. Indices 1 to 4 hold the consecutive values 16843191 to 16843194, the same four
    // that open STYLEABLE_78 at indices 0 to 3.
    STYLEABLE_75 = (new int[] {
        16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968657, 2130968658,
        2130968904, 2130968978, 2130969117, 2130969119, 2130969120, 2130969121, 2130969123, 2130969124,
        2130969480, 2130969497, 2130969505, 2130969562, 2130969563, 2130969711
    });
    STYLEABLE_76 = (new int[] {
        16842766, 2130968752, 2130969495, 2130969529
    });
    // Eleven elements. 2130968930 to 2130968933 are consecutive at indices 2 to 5, and it ends
    // with the consecutive values 2130969782 to 2130969784 at indices 8 to 10.
    STYLEABLE_77 = (new int[] {
        16843277, 2130968657, 2130968930, 2130968931, 2130968932, 2130968933, 2130969411, 2130969467,
        2130969782, 2130969783, 2130969784
    });
    STYLEABLE_78 = (new int[] {
        16843191, 16843192, 16843193, 16843194, 2130969145, 2130969157, 2130969158, 2130969165,
        2130969166, 2130969171
    });
    // 13 elements. 2130968756 to 2130968759 are consecutive at indices 3 to 6, and 2130968754, at
    // index 2 here, sits at index 7 of STYLEABLE_30.
    STYLEABLE_79 = (new int[] {
        16843237, 2130968740, 2130968754, 2130968756, 2130968757, 2130968758, 2130968759, 2130969480,
        2130969497, 2130969505, 2130969553, 2130969562, 2130969563
    });
    // Eleven elements. 2130969758, its last value at index 10, is the sole element of
    // STYLEABLE_128 and the last of STYLEABLE_83.
    STYLEABLE_80 = (new int[] {
        16843015, 2130968717, 2130968719, 2130968721, 2130968722, 2130968727, 2130968746, 2130968761,
        2130968995, 2130969002, 2130969758
    });
    STYLEABLE_81 = (new int[] {
        2130969554, 2130969555
    });
    STYLEABLE_82 = (new int[] {
        2130968947, 2130968949, 2130968950, 2130968952, 2130969185
    });
    STYLEABLE_83 = (new int[] {
        2130968727, 2130969758
    });
    // Two elements, 2130969497 and 2130969505. The same pair also appears in STYLEABLE_23,
    // STYLEABLE_24 and STYLEABLE_30, at higher indices in each.
    STYLEABLE_84 = (new int[] {
        2130969497, 2130969505
    });
    STYLEABLE_85 = (new int[] {
        2130969672, 2130969673, 2130969674, 2130969675, 2130969730, 2130969731, 2130969732
    });
    // Three elements that differ from STYLEABLE_87 only at index 0, 16843958 here and 16842804
    // there. Indices 1 and 2 hold 16844159 and 2130969260 in both.
    STYLEABLE_86 = (new int[] {
        16843958, 16844159, 2130969260
    });
    STYLEABLE_87 = (new int[] {
        16842804, 16844159, 2130969260
    });
    STYLEABLE_88 = (new int[] {
        2130968657, 2130968789, 2130969177
    });
    STYLEABLE_89 = (new int[] {
        2130969282, 2130969284, 2130969405, 2130969571, 2130969697
    });
    // Six values near 16.8 million. STYLEABLE_91 contains 16842766, 16842960, 16843156, 16843230
    // and 16843231 from this list, but it follows them with 16843233, not 16843232.
    STYLEABLE_90 = (new int[] {
        16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    });
    // 23 elements: 13 values near 16.8 million at indices 0 to 12, and ten near 2.13 billion at
    // indices 13 to 22.
    STYLEABLE_91 = (new int[] {
        16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
        16843234, 16843235, 16843236, 16843237, 16843375, 2130968590, 2130968610, 2130968612,
        2130968625, 2130968880, 2130969123, 2130969124, 2130969413, 2130969511, 2130969720
    });
    // Nine elements. 16843052 to 16843057 are six consecutive values at indices 1 to 6.
    STYLEABLE_92 = (new int[] {
        16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969459,
        2130969564
    });
    // Six consecutive values, so element i is 2130969358 + i for i from 0 to 5.
    STYLEABLE_93 = (new int[] {
        2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363
    });
    STYLEABLE_94 = (new int[] {
        2130968630, 2130968957, 2130969395, 2130969397, 2130969440, 2130969740
    });
    STYLEABLE_95 = (new int[] {
        2130969416, 2130969419
    });
    STYLEABLE_96 = (new int[] {
        2130968633, 2130968917, 2130969191, 2130969364, 2130969396, 2130969516
    });
    STYLEABLE_97 = (new int[] {
        2130968934, 2130969192
    });
    // Three consecutive values, 2130969613 to 2130969615. The next integer, 2130969616, is in
    // STYLEABLE_18 and STYLEABLE_131, not here.
    STYLEABLE_98 = (new int[] {
        2130969613, 2130969614, 2130969615
    });
    STYLEABLE_99 = (new int[] {
        16843093, 16843097, 16843173, 2130969288, 2130969497
    });
    // 16 elements, all near 2.13 billion. 2130969168 to 2130969171 are consecutive at indices 10
    // to 13.
    STYLEABLE_100 = (new int[] {
        2130968613, 2130968657, 2130968978, 2130969143, 2130969144, 2130969149, 2130969150, 2130969154,
        2130969155, 2130969156, 2130969168, 2130969169, 2130969170, 2130969171, 2130969182, 2130969350
    });
    STYLEABLE_101 = (new int[] {
        2130969096, 2130969152, 2130969352, 2130969424, 2130969429, 2130969431, 2130969497, 2130969505
    });
    // 36 elements: four values near 16.8 million at indices 0 to 3, then 32 near 2.13 billion at
    // indices 4 to 35.
    STYLEABLE_102 = (new int[] {
        16842931, 16842964, 16842973, 16843039, 2130968695, 2130968949, 2130968950, 2130968968,
        2130968978, 2130969096, 2130969144, 2130969146, 2130969148, 2130969149, 2130969150, 2130969151,
        2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163,
        2130969167, 2130969169, 2130969171, 2130969172, 2130969350, 2130969497, 2130969505, 2130969565,
        2130969566, 2130969567, 2130969568, 2130969721
    });
    STYLEABLE_103 = (new int[] {
        2130968786, 2130969612
    });
    // Twelve elements, ending in the consecutive values 2130969722, 2130969723 and 2130969724 at
    // indices 9 to 11.
    STYLEABLE_104 = (new int[] {
        2130968954, 2130968955, 2130968956, 2130969259, 2130969339, 2130969347, 2130969401, 2130969409,
        2130969420, 2130969722, 2130969723, 2130969724
    });
    STYLEABLE_105 = (new int[] {
        16843126, 16843465, 2130969421
    });
    STYLEABLE_106 = (new int[] {
        2130969550
    });
    // Five elements. 2130969764 at index 4 is also the last value of STYLEABLE_39, and it is the
    // one value of that array that STYLEABLE_42 lacks.
    STYLEABLE_107 = (new int[] {
        16842972, 16843551, 2130969230, 2130969396, 2130969764
    });
    STYLEABLE_108 = (new int[] {
        2130969320
    });
    STYLEABLE_109 = (new int[] {
        2130969355, 2130969760
    });
    STYLEABLE_110 = (new int[] {
        2130969423, 2130969430
    });
    // Twelve elements. 2130969033 to 2130969037 are consecutive at indices 3 to 7.
    STYLEABLE_111 = (new int[] {
        16842948, 16842987, 16842993, 2130969033, 2130969034, 2130969035, 2130969036, 2130969037,
        2130969193, 2130969479, 2130969535, 2130969541
    });
    STYLEABLE_112 = (new int[] {
        2130969138
    });
    STYLEABLE_113 = (new int[] {
        2130968687
    });
    // 13 elements. It starts with 16842804 like STYLEABLE_115, but 16843087 and 16843088 are at
    // indices 1 and 2 here and at 3 and 4 there.
    STYLEABLE_114 = (new int[] {
        16842804, 16843087, 16843088, 2130968657, 2130968935, 2130968937, 2130968978, 2130969087,
        2130969104, 2130969405, 2130969562, 2130969563, 2130969695
    });
    // 29 elements: seven values near 16.8 million at indices 0 to 6, then 22 near 2.13 billion at
    // indices 7 to 28.
    STYLEABLE_115 = (new int[] {
        16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968628,
        2130968629, 2130968640, 2130968647, 2130968657, 2130968791, 2130968872, 2130968936, 2130969093,
        2130969096, 2130969104, 2130969125, 2130969190, 2130969463, 2130969464, 2130969488, 2130969489,
        2130969490, 2130969569, 2130969578, 2130969757, 2130969765
    });
    // Ten elements spanning 2130968899 to 2130968909, eleven integers, with 2130968904 left out.
    // Values up to 2130968903 sit at index value - 2130968899, and later values sit one index
    // lower; for example, 2130968905 is at index 5.
    STYLEABLE_116 = (new int[] {
        2130968899, 2130968900, 2130968901, 2130968902, 2130968903, 2130968905, 2130968906, 2130968907,
        2130968908, 2130968909
    });
    // Eleven elements. Indices 0 to 6 hold the seven consecutive values 2130968887 to 2130968893,
    // followed by 2130969497, 2130969505, 2130969562 and 2130969563.
    STYLEABLE_117 = (new int[] {
        2130968887, 2130968888, 2130968889, 2130968890, 2130968891, 2130968892, 2130968893, 2130969497,
        2130969505, 2130969562, 2130969563
    });
    // Eight elements. Its first five match STYLEABLE_24 at indices 0 to 4; after that, this array
    // continues with 2130968898.
    STYLEABLE_118 = (new int[] {
        16843039, 16843040, 16843840, 2130968657, 2130968682, 2130968898, 2130969497, 2130969505
    });
    // 30 elements: five values near 16.8 million at indices 0 to 4, and 25 near 2.13 billion at
    // indices 5 to 29.
    STYLEABLE_119 = (new int[] {
        16842766, 16842788, 16843078, 16843486, 16843487, 2130969094, 2130969095, 2130969180,
        2130969181, 2130969356, 2130969669, 2130969670, 2130969671, 2130969676, 2130969677, 2130969678,
        2130969682, 2130969683, 2130969684, 2130969685, 2130969686, 2130969690, 2130969691, 2130969692,
        2130969726, 2130969727, 2130969728, 2130969733, 2130969734, 2130969735
    });
    // Three consecutive values, 2130969532 to 2130969534, at indices 0 to 2.
    STYLEABLE_120 = (new int[] {
        2130969532, 2130969533, 2130969534
    });
    STYLEABLE_121 = (new int[] {
        16843039, 2130968611, 2130968631, 2130968654, 2130968657, 2130968658, 2130968978, 2130969340,
        2130969497, 2130969505
    });
    STYLEABLE_122 = (new int[] {
        16842930, 16843126, 16843131, 16843362, 2130969454
    });
    STYLEABLE_123 = (new int[] {
        16842960, 2130968878
    });
    STYLEABLE_124 = (new int[] {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    });
    STYLEABLE_125 = (new int[] {
        16843161
    });
    STYLEABLE_126 = (new int[] {
        2130968938
    });
    // 14 elements: three values near 16.8 million, then eleven near 2.13 billion. 2130969679 to
    // 2130969681 are consecutive at indices 8 to 10.
    STYLEABLE_127 = (new int[] {
        16843044, 16843045, 16843074, 2130969517, 2130969539, 2130969579, 2130969580, 2130969582,
        2130969679, 2130969680, 2130969681, 2130969725, 2130969737, 2130969738
    });
    STYLEABLE_128 = (new int[] {
        2130969758
    });
    STYLEABLE_129 = (new int[] {
        16842754, 16842994, 16843087
    });
    // 27 elements covering 2130969583 to 2130969611, a span of 29 integers, with 2130969605 and
    // 2130969608 missing. So 2130969604 is at index 21, 2130969606 at index 22, and 2130969611 at
    // index 26.
    STYLEABLE_130 = (new int[] {
        2130969583, 2130969584, 2130969585, 2130969586, 2130969587, 2130969588, 2130969589, 2130969590,
        2130969591, 2130969592, 2130969593, 2130969594, 2130969595, 2130969596, 2130969597, 2130969598,
        2130969599, 2130969600, 2130969601, 2130969602, 2130969603, 2130969604, 2130969606, 2130969607,
        2130969609, 2130969610, 2130969611
    });
    // 16 elements: twelve values near 16.8 million at indices 0 to 11, then 2130969074,
    // 2130969084, 2130969616 and 2130969665. STYLEABLE_18 holds those same four at indices 16, 17,
    // 20 and 21.
    STYLEABLE_131 = (new int[] {
        16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
        16843107, 16843108, 16843692, 16844165, 2130969074, 2130969084, 2130969616, 2130969665
    });
    STYLEABLE_132 = (new int[] {
        2130969660
    });
    // 82 elements: seven values near 16.8 million at indices 0 to 6, and 75 near 2.13 billion at
    // indices 7 to 81. It opens the larger group with an eleven-value run, 2130968700 to
    // 2130968710, at indices 7 to 17.
    STYLEABLE_133 = (new int[] {
        16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968700,
        2130968701, 2130968702, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968708,
        2130968709, 2130968710, 2130968910, 2130968911, 2130968912, 2130968913, 2130968914, 2130968915,
        2130968918, 2130968919, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989,
        2130968990, 2130968991, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001,
        2130969003, 2130969004, 2130969007, 2130969098, 2130969099, 2130969100, 2130969101, 2130969107,
        2130969108, 2130969109, 2130969110, 2130969435, 2130969436, 2130969437, 2130969438, 2130969439,
        2130969448, 2130969449, 2130969450, 2130969456, 2130969457, 2130969458, 2130969497, 2130969505,
        2130969543, 2130969544, 2130969545, 2130969546, 2130969547, 2130969548, 2130969549, 2130969575,
        2130969576, 2130969577
    });
    STYLEABLE_134 = (new int[] {
        16842804, 2130968992, 2130968993
    });
    // 30 elements. Indices 5 to 10 hold 2130968881 to 2130968886, the six consecutive values that
    // STYLEABLE_1 holds at indices 3 to 8.
    STYLEABLE_135 = (new int[] {
        16842927, 16843072, 2130968718, 2130968799, 2130968800, 2130968881, 2130968882, 2130968883,
        2130968884, 2130968885, 2130968886, 2130969281, 2130969283, 2130969341, 2130969350, 2130969403,
        2130969404, 2130969454, 2130969570, 2130969572, 2130969573, 2130969696, 2130969700, 2130969701,
        2130969702, 2130969703, 2130969704, 2130969705, 2130969707, 2130969708
    });
    // Nine elements: seven values near 16.8 million at indices 0 to 6, then 2130968657 and
    // 2130969514.
    STYLEABLE_136 = (new int[] {
        16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968657,
        2130969514
    });
    // Eleven values near 16.8 million: 16843552 to 16843560, then 16843770 and 16843840. Element i
    // here equals element i + 1 of STYLEABLE_62.
    STYLEABLE_137 = (new int[] {
        16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
        16843560, 16843770, 16843840
    });
    // Eleven elements. 16842960 at index 0 and 2130968878 at index 1 are the two values that make
    // up STYLEABLE_123, in the same order.
    STYLEABLE_138 = (new int[] {
        16842960, 2130968646, 2130968875, 2130968876, 2130968973, 2130969192, 2130969393, 2130969440,
        2130969542, 2130969739, 2130969741
    });
    // Five elements: 2130968878 at index 0, followed by the consecutive values 2130969474 to
    // 2130969477.
    STYLEABLE_139 = (new int[] {
        2130968878, 2130969474, 2130969475, 2130969476, 2130969477
    });
    // Five elements, with 16842752 at index 0. 16842970, at index 1 here, also sits at index 1 of
    // STYLEABLE_115.
    STYLEABLE_140 = (new int[] {
        16842752, 16842970, 2130969425, 2130969428, 2130969667
    });
    STYLEABLE_141 = (new int[] {
        16842964, 2130968657, 2130968658
    });
    // One element, so length is 1. Arrays.binarySearch on it returns 0 for 16842948 and a negative
    // number for any other value.
    STYLEABLE_142 = (new int[] {
        16842948
    });
    // The block's last assignment: three values, 16842960, 16842994 and 16842995. Once it runs,
    // class initialization is complete and every field holds the value listed above.
    STYLEABLE_143 = (new int[] {
        16842960, 16842994, 16842995
    });
    }

}
