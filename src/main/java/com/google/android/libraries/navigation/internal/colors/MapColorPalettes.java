/*
 * Builds a fixed table of 123 public static final a_2 constants, each from two ae values passed as
 * its first and second constructor arguments. The JVM creates them once, in declaration order,
 * when the class is first initialized, and nothing here reads or changes them afterwards. Most
 * fields go through ae.d with a six-digit hex literal, two pass Color.argb results and two pass a
 * raw literal to the ae constructor. Each field runs its own new a_2, so fields with the same
 * arguments, such as the fifteen built from 0x1F1F1F and 0xE3E3E3, are still distinct objects.
 * Field names spell out both literals, with _N suffixes separating repeats.
 */
package com.google.android.libraries.navigation.internal.colors;

import android.graphics.Color;

import com.google.android.libraries.navigation.internal.mz.ae;

/**
 * Every field holds an object rather than a primitive or String constant, so javac does not inline
 * the values into callers, and editing an argument here changes what callers see without
 * recompiling them. The static initializers run top to bottom, so an exception from any ae.d call
 * or a_2 construction fails initialization of the whole class, not just one field.
 */
public final class MapColorPalettes {
    /**
     * Naming rule used throughout: the first hex group in the name is the first constructor
     * argument, the second group is the second argument, and a trailing _N marks a repeat of an
     * earlier pair. Worked split of 0xB26C00 in Android's int layout: bits 16-23 hold 0xB2 (178),
     * bits 8-15 hold 0x6C (108), bits 0-7 hold 0x00, and bits 24-31 are zero because the literal
     * has only six hex digits.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairB26C00AndFFBB29 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xB26C00), ae.d(0xFFBB29));
    /**
     * Argument order matters in this table: 0xFEF2E2 (254, 242, 226 by byte) goes first and the
     * much lower 0x251F15 (37, 31, 21) goes second. Many pairs below follow this high-then-low
     * layout, while others, such as colorPair421F00AndFFF0D1, invert it.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairFEF2E2And251F15 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xFEF2E2), ae.d(0x251F15));
    /**
     * First of five fields built from 0x421F00 and 0xFFF0D1, the others being the _2 to _5
     * variants. Each is its own object, so a == test between any two of them is false even though
     * their arguments match.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair421F00AndFFF0D1 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x421F00), ae.d(0xFFF0D1));
    /**
     * Shares its first argument with colorPairFFDF99And6A4C14 but not its second (0x3B2C18 against
     * 0x6A4C14), so the two fields are not interchangeable despite the common prefix.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairFFDF99And3B2C18 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xFFDF99), ae.d(0x3B2C18));
    /**
     * 0xFFBB29 is also the second argument of colorPairB26C00AndFFBB29 and
     * colorPair945700AndFFBB29, and both arguments of colorPairFFBB29AndFFBB29. Each field repeats
     * the literal rather than referring to a shared value, so changing one occurrence does not
     * update the others.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairFFBB29AndFFDF99 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xFFBB29), ae.d(0xFFDF99));
    /**
     * Passes the int 0 to ae.d in both slots. Three more fields (_2, _3, _4) are built the same
     * way, which gives four distinct objects for this one pair.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair000000And000000 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x000000), ae.d(0x000000));
    /**
     * Color.argb(153, 0, 0, 0) packs alpha 153 into bits 24-31 and zero red, green and blue,
     * giving 0x99000000, which is -1728053248 as a signed int; 153/255 is 0.6 of full opacity. The
     * int goes to the ae constructor, not to ae.d, and argb runs once per slot, so each slot gets
     * its own ae.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairTranslucentBlack = new com.google.android.libraries.navigation.internal.aj.a_2(new ae(Color.argb(153, 0, 0, 0)), new ae(Color.argb(153, 0, 0, 0)));
    /**
     * The same value fills both slots: 0x5E5E5E has 0x5E (94) in each of its three low bytes. It
     * is also the first argument of colorPair5E5E5EAndABABAB and the second argument of
     * colorPairC7C7C7And5E5E5E.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair5E5E5EAnd5E5E5E = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x5E5E5E), ae.d(0x5E5E5E));
    /**
     * 0xA8C7FA fills both slots here. It is also the second argument of every 0B57D0AndA8C7FA
     * field and of colorPair1B6EF3AndA8C7FA, and the first argument of colorPairA8C7FAAnd0B57D0.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairA8C7FAAndA8C7FA = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xA8C7FA), ae.d(0xA8C7FA));
    /**
     * 0x555555 splits into 0x55 (85) per low byte, and no other field in the table uses this
     * literal.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair555555And555555 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x555555), ae.d(0x555555));
    /**
     * Repeats colorPair000000And000000. The _2 and _3 suffixes keep the names unique, since Java
     * rejects two fields with the same name in one class.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair000000And000000_2 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x000000), ae.d(0x000000));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair000000And000000_3 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x000000), ae.d(0x000000));
    /**
     * 0x292A2D fills both slots here. The same literal is the second argument of
     * colorPairFFFFFFAnd292A2D, where it follows 0xFFFFFF instead.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair292A2DAnd292A2D = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x292A2D), ae.d(0x292A2D));
    /**
     * Duplicated by colorPairE3E3E3And303030_2 and reversed by colorPair303030AndE3E3E3. By byte,
     * 0xE3 is 227 and 0x30 is 48.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairE3E3E3And303030 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xE3E3E3), ae.d(0x303030));
    /**
     * 0xFFFFFF equals 16777215, the largest int with bits 24-31 clear. Seven fields pass it
     * through ae.d in both slots (this one and _2 to _7). colorPairRawWhite and
     * colorPairRawWhite_2 pass the same literal straight to the ae constructor, so they are built
     * differently even though the input int is identical.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairFFFFFFAndFFFFFF = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xFFFFFF), ae.d(0xFFFFFF));
    /**
     * 0x0B57D0 goes first and 0xA8C7FA second. colorPairA8C7FAAnd0B57D0 holds the same two
     * literals in the opposite order, so a caller must pick the field with the order it needs.
     * Three more fields (_2, _3, _4) repeat this exact pair.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair0B57D0AndA8C7FA = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x0B57D0), ae.d(0xA8C7FA));
    /**
     * Repeated exactly by colorPairF0F4F9And1E1F20_2.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairF0F4F9And1E1F20 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xF0F4F9), ae.d(0x1E1F20));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairA8C7FAAnd0B57D0 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xA8C7FA), ae.d(0x0B57D0));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair303030AndE3E3E3 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x303030), ae.d(0xE3E3E3));
    /**
     * 0xFFFFFF goes first and 0x1F1F1F (31 per byte) second. colorPairFFFFFFAnd1F1F1F_2 repeats
     * this pair, while the 1F1F1FAndE3E3E3 fields put 0x1F1F1F in the first slot instead.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairFFFFFFAnd1F1F1F = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xFFFFFF), ae.d(0x1F1F1F));
    /**
     * The same literal fills both slots. 0xED6E24 splits into 237, 110 and 36 by byte, and no
     * other field uses it.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairED6E24AndED6E24 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xED6E24), ae.d(0xED6E24));
    /**
     * This field and colorPairB3261EAndF2B8B5 share the second argument 0xF2B8B5, so they differ
     * only in the first slot (0xDC362E against 0xB3261E).
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairDC362EAndF2B8B5 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xDC362E), ae.d(0xF2B8B5));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairFFF0EFAnd281D1C = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xFFF0EF), ae.d(0x281D1C));
    /**
     * First of five fields built from 0x410E0B and 0xFCEEEE, with _2 to _5.
     * colorPairFFFFFFAnd410E0B uses 0x410E0B in the second slot instead.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair410E0BAndFCEEEE = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x410E0B), ae.d(0xFCEEEE));
    /**
     * Shares its first argument, 0xF9DEDC, with colorPairF9DEDCAnd694847 and differs only in the
     * second (0x43211F against 0x694847).
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairF9DEDCAnd43211F = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xF9DEDC), ae.d(0x43211F));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairF2F2F2And303030 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xF2F2F2), ae.d(0x303030));
    /**
     * First of fifteen fields built from 0x1F1F1F and 0xE3E3E3, the most repeated pair in the
     * table. The others carry suffixes _2 to _15 and are scattered through the list rather than
     * grouped, so search by value, not by position, to find them all.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair1F1F1FAndE3E3E3 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x1F1F1F), ae.d(0xE3E3E3));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairDDE3EAAnd333537 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xDDE3EA), ae.d(0x333537));
    /**
     * 0x421F00 fills both slots, unlike the five 421F00AndFFF0D1 fields, which put 0xFFF0D1
     * second.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair421F00And421F00 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x421F00), ae.d(0x421F00));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair1F1F1FAndE3E3E3_2 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x1F1F1F), ae.d(0xE3E3E3));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair421F00AndFFF0D1_2 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x421F00), ae.d(0xFFF0D1));
    /**
     * _2 to _6 are consecutive repeats of colorPairFFFFFFAndFFFFFF. Each one makes its own two
     * ae.d calls and its own new a_2 during class initialization.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairFFFFFFAndFFFFFF_2 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xFFFFFF), ae.d(0xFFFFFF));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairFFFFFFAndFFFFFF_3 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xFFFFFF), ae.d(0xFFFFFF));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairFFFFFFAndFFFFFF_4 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xFFFFFF), ae.d(0xFFFFFF));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairFFFFFFAndFFFFFF_5 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xFFFFFF), ae.d(0xFFFFFF));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairFFFFFFAndFFFFFF_6 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xFFFFFF), ae.d(0xFFFFFF));
    /**
     * 0xABABAB has 0xAB (171) in each low byte. It is also the second argument of both
     * 5E5E5EAndABABAB fields.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairABABABAndABABAB = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xABABAB), ae.d(0xABABAB));
    /**
     * Both arguments have three equal bytes: 0x8F is 143 and 0x75 is 117, so here the first slot
     * holds the higher value.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair8F8F8FAnd757575 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x8F8F8F), ae.d(0x757575));
    /**
     * First of three fields built from 0xFFFFFF and 0x041E49, with _2 and _3. 0x041E49 also leads
     * the five 041E49AndECF3FE fields.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairFFFFFFAnd041E49 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xFFFFFF), ae.d(0x041E49));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair1F1F1FAndE3E3E3_3 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x1F1F1F), ae.d(0xE3E3E3));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairFFFFFFAnd1F1F1F_2 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xFFFFFF), ae.d(0x1F1F1F));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair1F1F1FAndE3E3E3_4 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x1F1F1F), ae.d(0xE3E3E3));
    /**
     * 0x410E0B sits in the second slot here but in the first slot of the 410E0BAndFCEEEE fields.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairFFFFFFAnd410E0B = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xFFFFFF), ae.d(0x410E0B));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair1F1F1FAndE3E3E3_5 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x1F1F1F), ae.d(0xE3E3E3));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair410E0BAndFCEEEE_2 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x410E0B), ae.d(0xFCEEEE));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair1F1F1FAndE3E3E3_6 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x1F1F1F), ae.d(0xE3E3E3));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair1F1F1FAndE3E3E3_7 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x1F1F1F), ae.d(0xE3E3E3));
    /**
     * 0x5E (94) per byte goes first and 0xAB (171) per byte second. colorPair5E5E5EAndABABAB_2
     * repeats this pair.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair5E5E5EAndABABAB = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x5E5E5E), ae.d(0xABABAB));
    /**
     * 0x072711 sits in the second slot here but in the first slot of the five 072711AndE7F8ED
     * fields.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairFFFFFFAnd072711 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xFFFFFF), ae.d(0x072711));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair1F1F1FAndE3E3E3_8 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x1F1F1F), ae.d(0xE3E3E3));
    /**
     * First of five fields built from 0x072711 and 0xE7F8ED, with _2 to _5.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair072711AndE7F8ED = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x072711), ae.d(0xE7F8ED));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairFFFFFFAnd041E49_2 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xFFFFFF), ae.d(0x041E49));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairFFFFFFAnd041E49_3 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xFFFFFF), ae.d(0x041E49));
    /**
     * First of five fields built from 0x041E49 and 0xECF3FE, with _2 to _5.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair041E49AndECF3FE = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x041E49), ae.d(0xECF3FE));
    /**
     * Shares 0x0B57D0 as its first argument with the 0B57D0AndA8C7FA fields but takes 0xD3E3FD as
     * its second. colorPair0B57D0AndD3E3FD_2 repeats it.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair0B57D0AndD3E3FD = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x0B57D0), ae.d(0xD3E3FD));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair041E49AndECF3FE_2 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x041E49), ae.d(0xECF3FE));
    /**
     * Starts a five-pair sequence that appears three times in the same order: 001D35AndDFF3FF,
     * 041E49AndECF3FE, 410E0BAndFCEEEE, 421F00AndFFF0D1, 072711AndE7F8ED. The other two runs begin
     * at colorPair001D35AndDFF3FF_2 and colorPair001D35AndDFF3FF_3. A change to one run does not
     * carry over to the others.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair001D35AndDFF3FF = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x001D35), ae.d(0xDFF3FF));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair041E49AndECF3FE_3 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x041E49), ae.d(0xECF3FE));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair410E0BAndFCEEEE_3 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x410E0B), ae.d(0xFCEEEE));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair421F00AndFFF0D1_3 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x421F00), ae.d(0xFFF0D1));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair072711AndE7F8ED_2 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x072711), ae.d(0xE7F8ED));
    /**
     * Second run of the five-pair sequence begun at colorPair001D35AndDFF3FF.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair001D35AndDFF3FF_2 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x001D35), ae.d(0xDFF3FF));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair041E49AndECF3FE_4 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x041E49), ae.d(0xECF3FE));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair410E0BAndFCEEEE_4 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x410E0B), ae.d(0xFCEEEE));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair421F00AndFFF0D1_4 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x421F00), ae.d(0xFFF0D1));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair072711AndE7F8ED_3 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x072711), ae.d(0xE7F8ED));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair1F1F1FAndE3E3E3_9 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x1F1F1F), ae.d(0xE3E3E3));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairFFFFFFAndFFFFFF_7 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xFFFFFF), ae.d(0xFFFFFF));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair1F1F1FAndE3E3E3_10 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x1F1F1F), ae.d(0xE3E3E3));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair1F1F1FAndE3E3E3_11 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x1F1F1F), ae.d(0xE3E3E3));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair5E5E5EAndABABAB_2 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x5E5E5E), ae.d(0xABABAB));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair1F1F1FAndE3E3E3_12 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x1F1F1F), ae.d(0xE3E3E3));
    /**
     * 0xE3 (227) per byte goes first and 0x47 (71) second. colorPairE3E3E3And303030 shares the
     * first slot but has 0x30 (48) second.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairE3E3E3And474747 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xE3E3E3), ae.d(0x474747));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairE3E3E3And303030_2 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xE3E3E3), ae.d(0x303030));
    /**
     * 0xC7 (199) per byte goes first and 0x5E (94) second, the same second value as
     * colorPair5E5E5EAnd5E5E5E.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairC7C7C7And5E5E5E = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xC7C7C7), ae.d(0x5E5E5E));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair1F1F1FAndE3E3E3_13 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x1F1F1F), ae.d(0xE3E3E3));
    // Built with the ae constructor directly rather than ae.d.
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairRawWhite = new com.google.android.libraries.navigation.internal.aj.a_2(new ae(0xFFFFFF), new ae(0xFFFFFF));
    /**
     * This field and colorPair146C2EAnd6DD58C share the second argument 0x6DD58C and differ in the
     * first (0x198639 against 0x146C2E).
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair198639And6DD58C = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x198639), ae.d(0x6DD58C));
    /**
     * Shares 0xC4EED0 as its first argument with colorPairC4EED0And285836, and the second differs
     * (0x1F3F28 against 0x285836).
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairC4EED0And1F3F28 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xC4EED0), ae.d(0x1F3F28));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair072711AndE7F8ED_4 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x072711), ae.d(0xE7F8ED));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair0B57D0AndA8C7FA_2 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x0B57D0), ae.d(0xA8C7FA));
    /**
     * 0x1B6EF3 goes first, with the same 0xA8C7FA second as the 0B57D0AndA8C7FA fields.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair1B6EF3AndA8C7FA = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x1B6EF3), ae.d(0xA8C7FA));
    /**
     * 0x041E49 fills both slots, whereas elsewhere it pairs with 0xECF3FE or follows 0xFFFFFF.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair041E49And041E49 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x041E49), ae.d(0x041E49));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair0B57D0AndA8C7FA_3 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x0B57D0), ae.d(0xA8C7FA));
    /**
     * 0x00639B splits into 0, 99 and 155 by byte, and 0x7FCFFF into 127, 207 and 255. Neither
     * literal appears in any other field.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair00639BAnd7FCFFF = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x00639B), ae.d(0x7FCFFF));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair0B57D0AndA8C7FA_4 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x0B57D0), ae.d(0xA8C7FA));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairB3261EAndF2B8B5 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xB3261E), ae.d(0xF2B8B5));
    /**
     * 0x945700 goes first, with the same 0xFFBB29 second as colorPairB26C00AndFFBB29.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair945700AndFFBB29 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x945700), ae.d(0xFFBB29));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair146C2EAnd6DD58C = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x146C2E), ae.d(0x6DD58C));
    /**
     * 0xECF3FE sits in the first slot here, while in the 041E49AndECF3FE fields the same literal
     * sits second.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairECF3FEAnd2A3953 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xECF3FE), ae.d(0x2A3953));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair0B57D0AndD3E3FD_2 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x0B57D0), ae.d(0xD3E3FD));
    /**
     * Repeated by colorPairD3E3FDAnd41526D_2. 0xD3E3FD also appears as the second argument of the
     * 0B57D0AndD3E3FD fields.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairD3E3FDAnd41526D = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xD3E3FD), ae.d(0x41526D));
    /**
     * 0xC2E7FF and 0x34546A appear in no other field.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairC2E7FFAnd34546A = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xC2E7FF), ae.d(0x34546A));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairD3E3FDAnd41526D_2 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xD3E3FD), ae.d(0x41526D));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairF9DEDCAnd694847 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xF9DEDC), ae.d(0x694847));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairFFDF99And6A4C14 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xFFDF99), ae.d(0x6A4C14));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairC4EED0And285836 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xC4EED0), ae.d(0x285836));
    /**
     * Third and last run of the five-pair sequence begun at colorPair001D35AndDFF3FF.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair001D35AndDFF3FF_3 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x001D35), ae.d(0xDFF3FF));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair041E49AndECF3FE_5 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x041E49), ae.d(0xECF3FE));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair410E0BAndFCEEEE_5 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x410E0B), ae.d(0xFCEEEE));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair421F00AndFFF0D1_5 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x421F00), ae.d(0xFFF0D1));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair072711AndE7F8ED_5 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x072711), ae.d(0xE7F8ED));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair000000And000000_4 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x000000), ae.d(0x000000));
    /**
     * 0xFFBB29 fills both slots; by byte it is 0xFF (255), 0xBB (187) and 0x29 (41).
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairFFBB29AndFFBB29 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xFFBB29), ae.d(0xFFBB29));
    /**
     * From here several fields keep 0xFFFFFF first and vary only the second argument: 0x202124,
     * 0x393939, 0x131314, 0x292A2D, 0x2D2F33, 0x31343A, 0x32363C and 0x353940.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairFFFFFFAnd202124 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xFFFFFF), ae.d(0x202124));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairFFFFFFAnd393939 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xFFFFFF), ae.d(0x393939));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairF0F4F9And1E1F20_2 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xF0F4F9), ae.d(0x1E1F20));
    /**
     * Repeated by colorPairD7E4EFAnd3C4851_2 a few fields below.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairD7E4EFAnd3C4851 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xD7E4EF), ae.d(0x3C4851));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairE9EEF6And282A2C = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xE9EEF6), ae.d(0x282A2C));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairDDE3EAAnd333537_2 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xDDE3EA), ae.d(0x333537));
    /**
     * 0xF8FAFD goes first and 0x1B1B1B (27 per byte) second, and neither literal is used
     * elsewhere.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairF8FAFDAnd1B1B1B = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xF8FAFD), ae.d(0x1B1B1B));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairFFFFFFAnd131314 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xFFFFFF), ae.d(0x131314));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair1F1F1FAndE3E3E3_14 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x1F1F1F), ae.d(0xE3E3E3));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairD7E4EFAnd3C4851_2 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xD7E4EF), ae.d(0x3C4851));
    /**
     * Repeats colorPairTranslucentBlack: two more Color.argb(153, 0, 0, 0) calls, each giving
     * 0x99000000, wrapped directly by the ae constructor.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairTranslucentBlack_2 = new com.google.android.libraries.navigation.internal.aj.a_2(new ae(Color.argb(153, 0, 0, 0)), new ae(Color.argb(153, 0, 0, 0)));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPair1F1F1FAndE3E3E3_15 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0x1F1F1F), ae.d(0xE3E3E3));
    /**
     * The second arguments of this field and the next four rise numerically: 0x292A2D < 0x2D2F33 <
     * 0x31343A < 0x32363C < 0x353940. Each of these fields has 0xFFFFFF first.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairFFFFFFAnd292A2D = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xFFFFFF), ae.d(0x292A2D));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairFFFFFFAnd2D2F33 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xFFFFFF), ae.d(0x2D2F33));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairFFFFFFAnd31343A = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xFFFFFF), ae.d(0x31343A));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairFFFFFFAnd32363C = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xFFFFFF), ae.d(0x32363C));
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairFFFFFFAnd353940 = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xFFFFFF), ae.d(0x353940));
    /**
     * 0xFAFBFF goes first with 0x31343A second, the same second argument as
     * colorPairFFFFFFAnd31343A. The only field after this one is colorPairRawWhite_2, whose
     * literal 0xFFFFFF leaves bits 24-31 clear, whereas the Color.argb fields set those bits to
     * 0x99.
     */
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairFAFBFFAnd31343A = new com.google.android.libraries.navigation.internal.aj.a_2(ae.d(0xFAFBFF), ae.d(0x31343A));
    // Built with the ae constructor directly rather than ae.d.
    public static final com.google.android.libraries.navigation.internal.aj.a_2 colorPairRawWhite_2 = new com.google.android.libraries.navigation.internal.aj.a_2(new ae(0xFFFFFF), new ae(0xFFFFFF));
}
