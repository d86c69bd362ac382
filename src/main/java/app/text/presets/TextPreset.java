/*
 * Builds two fixed catalogs of text presets in code. Each TextPreset holds two text strings plus
 * coordinate, range, color, offset and font values. getDefaultPresets fills both text slots with
 * placeholder names and varies the numeric, color and font values row by row. getNameHerePresets
 * leaves the first text empty, sets the start and spacing fields to zero, and varies only the end
 * point, size range, colors, first offset and font. Neither factory keeps state: every call builds
 * new objects in a new ArrayList, in the order the add calls appear.
 */
package app.text.presets;

import java.util.ArrayList;

/**
 * A built-in text preset: two text values plus their layout and styling
 * properties (positions, size ranges, colors, rotation angles, font asset
 * and font size).
 */
public final class TextPreset {
    /**
     * One of only two non-final fields, so this text can be replaced on an instance after
     * construction while every numeric, color and font value stays fixed. The factories build new
     * instances on each call, so such a change affects only the object it is made on.
     */
    public String herName;
    /**
     * Also non-final and reassignable after construction. In the single-name catalog this slot
     * carries the only visible text, including the rows that embed a line break.
     */
    public String hisName;
    /**
     * startX, startY, endX and endY form two integer coordinate pairs. The constructor does not
     * relate them to each other, and the catalogs include rows where start lies right of or below
     * end, so no ordering between the pairs can be assumed.
     */
    public final int startX;
    public final int startY;
    public final int endX;
    public final int endY;
    /**
     * minSpacing and maxSpacing are a pair of ints that the constructor never checks against each
     * other. In the two-name catalog they usually equal minSize and maxSize, but some rows differ.
     */
    public final int minSpacing;
    public final int maxSpacing;
    /**
     * Integer bounds kept as given. In the single-name catalog they are the only range that
     * varies, since both spacing values there are always zero.
     */
    public final int minSize;
    public final int maxSize;
    /**
     * fillColor and strokeColor are stored verbatim as '#' followed by six hex digits, in either
     * letter case. Many rows pass the same value for both, while some pass two different colors.
     */
    public final String fillColor;
    public final String strokeColor;
    /**
     * Float fields, so the integer literals in the factory rows widen to float automatically. A
     * fractional value needs the f suffix, as on the one row that uses 20.25f, because a bare
     * decimal literal is a double and would not convert implicitly.
     */
    public final float offsetX;
    public final float offsetY;
    /**
     * A file name string kept exactly as written, extension case included ("31.TTF" and ".ttf"
     * stay distinct). It comes in two naming styles, with and without the "asset " prefix. Several
     * presets share the same file.
     */
    public final String fontAsset;
    /**
     * An integer kept as given with no range check. The single-name catalog spans 20 to 100, and
     * the largest value appears on exactly one row.
     */
    public final int fontSize;

    /**
     * Copies every argument into the field of matching position without any validation. Null
     * strings, negative numbers, and a minimum above its maximum are all accepted unchanged. The
     * argument order matters when adding rows: positional ints are easy to misplace, because the
     * spacing and size pairs sit side by side and often hold equal numbers.
     */
    public TextPreset(String herName, String hisName,
                      int startX, int startY, int endX, int endY,
                      int minSpacing, int maxSpacing,
                      int minSize, int maxSize,
                      String fillColor, String strokeColor,
                      float offsetX, float offsetY,
                      String fontAsset, int fontSize) {
        // Strings are stored as the given references. Empty text ("") in the single-name rows is
        // kept as an empty string, not turned into null.
        this.herName = herName;
        this.hisName = hisName;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.minSpacing = minSpacing;
        this.maxSpacing = maxSpacing;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.fontAsset = fontAsset;
        this.fontSize = fontSize;
    }

    /**
     * Returns the built-in two-name presets ("His Name" / "Her Name").
     */
    public static ArrayList<TextPreset> getDefaultPresets() {
        // A new list is created per call, so the caller owns the result and can sort, filter or
        // modify it without affecting later calls. Because entries keep insertion order, a
        // preset's index equals its position among the add calls below; inserting or removing a
        // row shifts every later index. Rows 60 through 153 add 94 presets in total.
        ArrayList<TextPreset> list = new ArrayList<>();

        // Traced through the constructor, this first row gives start (165, 386) and end (663,
        // 378). Spacing and size ranges are both 130..270, and fill and stroke are both "#04312E".
        // Offsets 10 and -22 become 10.0f and -22.0f, the font file is "asset 37.otf", and
        // fontSize is 35. It is the only row in this list with the .otf extension under the "asset
        // " naming style.
        list.add(new TextPreset("His Name","Her Name",165, 386, 663, 378, 130, 270, 130, 270, "#04312E", "#04312E", 10, -22, "asset 37.otf", 35));
        list.add(new TextPreset("His Name","Her Name",223, 453, 697, 440, 100, 250, 100, 250, "#C13F3A", "#C13F3A",  0,   0, "asset 02.ttf", 20));
        list.add(new TextPreset("His Name","Her Name",181, 579, 596, 579, 150, 310, 150, 310, "#C13F3A", "#C13F3A",  0,   0, "asset 15.ttf", 35));
        list.add(new TextPreset("His Name","Her Name",252, 749, 720, 646, 150, 310, 150, 310, "#072B59", "#072B59",-30, -30, "asset 04.ttf", 35));
        // "asset 52.ttf" is also named on several later rows, so the same font file can back more
        // than one preset; font file names are not unique keys.
        list.add(new TextPreset("His Name","Her Name",75, 698, 512, 730, 150, 310, 150, 310, "#EB256F", "#EB256F",  10, -10, "asset 52.ttf", 30));
        list.add(new TextPreset("His Name","Her Name",139, 754, 527, 834, 150, 310, 150, 310, "#583316", "#583316",  10,  12, "asset 06.ttf", 35));
        list.add(new TextPreset("His Name","Her Name",223, 289, 302, 643, 150, 400, 150, 400, "#14182F", "#14182F",   0, -23, "asset 07.ttf", 35));
        // Here fill ("#7554AD") and stroke ("#E8396E") differ, unlike most rows so far. Both y
        // values are 98, so the start and end points share the same vertical coordinate.
        list.add(new TextPreset("His Name","Her Name",139, 98, 642, 98, 110, 300, 110, 300, "#7554AD", "#E8396E",   0,   0, "asset 08.ttf", 35));
        list.add(new TextPreset("His Name","Her Name",182, 471, 628, 598, 150, 250, 150, 250, "#682916", "#682916",   0,   0, "asset 09.ttf", 35));
        list.add(new TextPreset("His Name","Her Name",213, 707, 611, 668, 120, 230, 120, 230, "#036660", "#D40C0E",   0,   0, "asset 10.ttf", 25));
        list.add(new TextPreset("His Name","Her Name",199, 521, 670, 529, 120, 230, 120, 230, "#CF5B12", "#CF5B12",   0,   0, "asset 11.ttf", 25));
        list.add(new TextPreset("His Name","Her Name",215, 452, 688, 452, 110, 180, 110, 180, "#161319", "#161319",   0,   0, "asset 12.ttf", 30));
        list.add(new TextPreset("His Name","Her Name",150, 262, 756, 86, 90, 160, 90, 160, "#5F2B18", "#5F2B18", 13, -10, "asset 13.otf", 30));
        list.add(new TextPreset("His Name","Her Name",344, 463, 543, 667, 100, 300, 100, 300, "#F1DAE6", "#F1DAE6", -53, -45, "asset 14.ttf", 30));
        // Spacing spans 100..300 while size stops at 280. This is one of the rows where the two
        // ranges are not identical, so code must not read one range from the other.
        list.add(new TextPreset("His Name","Her Name",359, 547, 717, 362, 100, 300, 100, 280, "#4A0101", "#4A0101",   0,   0, "asset 15.ttf", 30));
        list.add(new TextPreset("His Name","Her Name",365, 764, 628, 523, 100, 300, 100, 230, "#583316", "#583316", -18, -21, "asset 16.ttf", 25));
        list.add(new TextPreset("His Name","Her Name",129, 550, 573, 550, 220, 380, 220, 380, "#1D1612", "#801414",   0,   0, "asset 17.ttf", 40));
        // Start x (304) is larger than end x (237), and the size range 170..370 differs from the
        // spacing range 140..380. Both show that neither coordinate order nor equal ranges hold
        // across the catalog.
        list.add(new TextPreset("His Name","Her Name",304, 411, 237, 688, 140, 380, 170, 370, "#FFD3AB", "#110F14",  20,  11, "asset 18.ttf", 40));
        list.add(new TextPreset("His Name","Her Name",122, 527, 590, 578, 140, 380, 170, 370, "#531F07", "#531F07",   0,  -7, "asset 19.ttf", 40));
        list.add(new TextPreset("His Name","Her Name",219, 599, 585, 772, 140, 300, 140, 300, "#57281B", "#D40C0E",   0,   0, "asset 20.ttf", 35));
        list.add(new TextPreset("His Name","Her Name",375, 274, 282, 596, 140, 300, 140, 300, "#FFFFFF", "#FFFFFF", -15,  -3, "asset 21.ttf", 30));
        list.add(new TextPreset("His Name","Her Name",193, 739, 572, 701, 80, 170, 80, 170, "#FFFFFF", "#FFFFFF",   0,   0, "asset 22.ttf", 22));
        list.add(new TextPreset("His Name","Her Name",465, 268, 425, 703, 120, 230, 120, 230, "#5F2B18", "#5F2B18",   0,  -4, "asset 23.ttf", 25));
        list.add(new TextPreset("His Name","Her Name",213, 512, 663, 561, 120, 230, 120, 180, "#5F1D0E", "#04491F",   0,  -2, "asset 24.ttf", 35));
        list.add(new TextPreset("His Name","Her Name",153, 534, 557, 361, 150, 450, 150, 450, "#646464", "#646464",   0,  12, "asset 25.ttf", 45));
        list.add(new TextPreset("His Name","Her Name",165, 667, 541, 558, 100, 350, 100, 350, "#EECCA4", "#EECCA4",  19,   0, "asset 26.ttf", 30));
        list.add(new TextPreset("His Name","Her Name",232, 553, 610, 406, 200, 390, 200, 390, "#B20B24", "#B20B24",  64,  49, "asset 27.ttf", 40));
        list.add(new TextPreset("His Name","Her Name",190, 467, 669, 309, 200, 260, 200, 250, "#0E5E42", "#A50A0A",   3, -15, "asset 28.ttf", 40));
        list.add(new TextPreset("His Name","Her Name",247, 580, 692, 639, 90, 180, 90, 180, "#FFFFFF", "#FFFFFF",   3,  -4, "asset 29.ttf", 20));
        list.add(new TextPreset("His Name","Her Name",199, 406, 676, 506, 130, 190, 130, 190, "#FFCB83", "#FFCB83",   0,   0, "asset 30.ttf", 30));
        list.add(new TextPreset("His Name","Her Name",180, 517, 632, 485, 110, 250, 110, 250, "#B04EB5", "#B04EB5",   0,   0, "asset 31.ttf", 35));
        list.add(new TextPreset("His Name","Her Name",96, 411, 564, 359, 125, 310, 125, 300, "#ffffff", "#ffffff",    0,    0, "asset 32.ttf", 35));
        list.add(new TextPreset("His Name","Her Name",158, 144, 552, 490, 120, 220, 120, 220, "#333A4A", "#C9D9E8",  -30,  -30, "asset 33.ttf", 35));
        list.add(new TextPreset("His Name","Her Name",290, 594, 647, 616, 120, 220, 120, 180, "#4B1825", "#4B1825",   0,   0, "asset 34.ttf", 35));
        list.add(new TextPreset("His Name","Her Name",222, 770, 502, 494, 120, 250, 120, 250, "#4B1825", "#4B1825",    25,     8, "asset 35.ttf", 35));
        list.add(new TextPreset("His Name","Her Name",198, 380, 476, 434, 140, 230, 140, 230, "#B0010E", "#B0010E",  -12,   12, "asset 36.ttf", 30));
        // "asset 60.ttf" is used here and again on a later row, so order in the list does not
        // follow the numbering in the file names.
        list.add(new TextPreset("His Name","Her Name",62, 495, 310, 760, 150, 330, 150, 330, "#8F6947", "#8F6947",  45,  45, "asset 60.ttf", 40));
        list.add(new TextPreset("His Name","Her Name",394, 533, 338, 809, 130, 400, 130, 400, "#5A310E", "#5A310E",  -8,  -8, "asset 38.ttf", 35));
        list.add(new TextPreset("His Name","Her Name",219, 578, 604, 561, 160, 250, 160, 250, "#651704", "#651704",  -3,    0, "asset 39.ttf", 35));
        list.add(new TextPreset("His Name","Her Name",148, 321, 631, 649, 140, 220, 140, 220, "#2A0900", "#2A0900",  0,    3, "asset 40.ttf", 35));
        list.add(new TextPreset("His Name","Her Name",148, 578, 645, 590, 150, 300, 150, 300, "#1222D2", "#1222D2",  0,    0, "asset 52.ttf", 35));
        list.add(new TextPreset("His Name","Her Name",117, 407, 664, 386, 150, 300, 150, 300, "#A60413", "#FFFFFF",   0,  0, "asset 42.ttf", 40));
        list.add(new TextPreset("His Name","Her Name",193, 829, 618, 713, 130, 250, 130, 250, "#FFFFFF", "#161616",  0,  0, "asset 43.ttf", 30));
        list.add(new TextPreset("His Name","Her Name",128, 515, 693, 511, 130, 250, 130, 250, "#4B1825", "#4B1825",   0,   0, "asset 44.ttf", 30));
        list.add(new TextPreset("His Name","Her Name",146, 815, 593, 815, 140, 320, 140, 320, "#D0E3FF", "#D0E3FF", 0,             0, "asset 45.ttf", 40));
        list.add(new TextPreset("His Name","Her Name",182, 773, 605, 759, 120, 250, 120, 250, "#B0010E", "#B0010E",  0,  0, "asset 46.otf", 30));
        list.add(new TextPreset("His Name","Her Name",185, 579, 631, 595, 120, 250, 120, 250, "#5C2F12", "#5C2F12", 0,0, "asset 52.ttf", 30));
        list.add(new TextPreset("His Name","Her Name",138, 385, 569, 574, 180, 350, 180, 350, "#FFFFFF", "#FFFFFF", 0,0, "asset 48.ttf", 50));
        list.add(new TextPreset("His Name","Her Name",100, 601, 638, 533, 220, 380, 220, 380, "#FFFFFF", "#FFFFFF", 0,0, "asset 49.ttf", 40));
        list.add(new TextPreset("His Name","Her Name",142, 775, 650, 689, 200, 300, 200, 300, "#5F2B18", "#C61526", 0,0, "asset 50.ttf", 40));
        list.add(new TextPreset("His Name","Her Name",117, 749, 680, 751, 150, 280, 150, 270, "#461E09", "#461E09", 0,0, "asset 51.ttf", 45));
        list.add(new TextPreset("His Name","Her Name",207, 391, 627, 459, 170, 310, 170, 310, "#457018", "#D40C0E", 0,0, "asset 52.ttf", 40));
        list.add(new TextPreset("His Name","Her Name",202, 245, 630, 209, 130, 230, 130, 230, "#093156", "#093156", 0,0, "asset 53.ttf", 40));
        list.add(new TextPreset("His Name","Her Name",125, 563, 543, 718, 200, 350, 200, 350, "#DCC7C6", "#DCC7C6", 0,0, "asset 54.ttf", 40));
        list.add(new TextPreset("His Name","Her Name",121, 336, 525, 662, 200, 350, 200, 350, "#17120C", "#17120C", 0,0, "asset 52.ttf", 40));
        list.add(new TextPreset("His Name","Her Name",243, 416, 239, 745, 120, 600, 120, 600, "#6D2608", "#063E47", 0,0, "asset 56.ttf", 40));
        list.add(new TextPreset("His Name","Her Name",104, 738, 666, 717, 140, 300, 140, 300, "#5C2F12", "#5C2F12", 0,0, "asset 52.ttf", 40));
        list.add(new TextPreset("His Name","Her Name",219, 737, 653, 765, 140, 300, 140, 300, "#231D12", "#B60D1D", 0,0, "asset 58.ttf", 40));
        list.add(new TextPreset("His Name","Her Name",119, 407, 536, 473, 150, 330, 150, 330, "#FFFFFF", "#FFFFFF", 0,0, "asset 59.ttf", 40));
        list.add(new TextPreset("His Name","Her Name",298, 575, 604, 575, 100, 180, 100, 180, "#112EEC", "#112EEC", 0,0, "asset 60.ttf", 20));
        // From this row on, font names drop the "asset " prefix ("01.ttf"). The same digits can
        // therefore appear under both styles as different strings, such as "asset 15.ttf" and
        // "15.ttf".
        list.add(new TextPreset("His Name","Her Name",344, 232, 252, 407, 120, 300, 120, 300, "#EEDE71", "#080000", 32,32, "01.ttf", 30));
        list.add(new TextPreset("His Name","Her Name",329, 345, 353, 578, 180, 550, 180, 550, "#60072b", "#1C0760", -14,-14, "02.ttf", 50));
        list.add(new TextPreset("His Name","Her Name",177, 375, 596, 375, 140, 300, 140, 300, "#ffffff", "#ffffff", 0,0, "03.ttf", 35));
        list.add(new TextPreset("His Name","Her Name",298, 368, 330, 601, 140, 500, 140, 500, "#372629", "#372629", -8,-8, "04.ttf", 45));
        list.add(new TextPreset("His Name","Her Name",38, 459, 536, 547, 180, 400, 180, 400, "#cdba99", "#372629", 0,0, "05.ttf", 40));
        list.add(new TextPreset("His Name","Her Name",308, 630, 514, 635, 120, 500, 120, 500, "#2b1cbd", "#d50c0c", 75,85, "06.ttf", 40));
        list.add(new TextPreset("His Name","Her Name",66, 536, 673, 536, 140, 350, 140, 350, "#202020", "#ff0001", 0,0, "08.ttf", 40));
        // startX and endX are both 323 while y goes from 751 to 857, so the two points differ only
        // vertically.
        list.add(new TextPreset("His Name","Her Name",323, 751, 323, 857, 100, 400, 100, 400, "#1809e5", "#df0dd8", 0,0, "09.ttf", 40));
        list.add(new TextPreset("His Name","Her Name",177, 545, 526, 440, 100, 400, 100, 400, "#510a9a", "#c24006", 0,0, "10.ttf", 40));
        list.add(new TextPreset("His Name","Her Name",504, 748, 811, 748, 100, 250, 100, 250, "#0b22cf", "#ed0404", 0,0, "11.ttf", 35));
        list.add(new TextPreset("His Name","Her Name",125, 515, 445, 708, 120, 400, 120, 500, "#5d245a", "#72392c", 0,-31, "12.ttf", 40));
        list.add(new TextPreset("His Name","Her Name",131, 382, 289, 577, 100, 400, 100, 400, "#e4d027", "#ffffff", -48,-45, "13.ttf", 35));
        list.add(new TextPreset("His Name","Her Name",266, 508, 291, 726, 110, 400, 110, 400, "#db267a", "#4c26dc", -4,-4, "14.ttf", 35));
        list.add(new TextPreset("His Name","Her Name",55, 389, 730, 388, 120, 300, 120, 300, "#ffffff", "#ffcf67", 5,-11, "15.ttf", 35));
        list.add(new TextPreset("His Name","Her Name",94, 597, 557, 824, 150, 350, 150, 350, "#ffed53", "#debeff", 0,0, "16.otf", 35));
        list.add(new TextPreset("His Name","Her Name",106, 303, 548, 440, 200, 400, 200, 400, "#920000", "#0004ac", 17,17, "17.ttf", 45));
        list.add(new TextPreset("His Name","Her Name",245, 290, 366, 459, 120, 400, 120, 400, "#c10f9e", "#6100ac", -35,-35, "18.ttf", 40));
        list.add(new TextPreset("His Name","Her Name",162, 308, 119, 563, 100, 400, 100, 400, "#121cf1", "#f000d7", 11,39, "19.ttf", 40));
        list.add(new TextPreset("His Name","Her Name",104, 431, 449, 528, 130, 350, 130, 300, "#ffffff", "#ffffff", 12,-19, "20.ttf", 40));
        // Start x (794) is far to the right of end x (69); the difference is -725. This is the
        // widest reversed span in the list, so any computation on endX - startX must allow
        // negative results.
        list.add(new TextPreset("His Name","Her Name",794, 530, 69, 563, 120, 280, 120, 250, "#7a0320", "#59036b", 1,4, "21.ttf", 40));
        list.add(new TextPreset("His Name","Her Name",107, 532, 620, 532, 160, 350, 160, 350, "#5b1cd0", "#cc0ed3", 0,0, "22.ttf", 40));
        list.add(new TextPreset("His Name","Her Name",123, 621, 668, 500, 200, 400, 200, 400, "#d01c3e", "#0e25d3", -16,38, "23.ttf", 40));
        list.add(new TextPreset("His Name","Her Name",103, 269, 604, 269, 150, 350, 150, 350, "#ff9c00", "#00ccfd", 0,0, "24.ttf", 40));
        list.add(new TextPreset("His Name","Her Name",221, 425, 545, 423, 160, 330, 160, 330, "#0d1a6c", "#810c28", 0,0, "25.ttf", 40));
        list.add(new TextPreset("His Name","Her Name",546, 207, 548, 513, 130, 300, 130, 300, "#8b01da", "#ea1697", 0,0, "26.otf", 40));
        list.add(new TextPreset("His Name","Her Name",39, 371, 409, 796, 130, 300, 130, 300, "#1d1c1e", "#1d1c1e", 0,0, "27.ttf", 40));
        list.add(new TextPreset("His Name","Her Name",75, 503, 678, 898, 130, 300, 130, 300, "#333333", "#e51e53", 0,0, "28.ttf", 40));
        list.add(new TextPreset("His Name","Her Name",277, 354, 281, 615, 120, 350, 120, 350, "#ffffff", "#ffffff", 0,0, "29.ttf", 40));
        list.add(new TextPreset("His Name","Her Name",81, 697, 630, 697, 120, 350, 120, 350, "#8112aa", "#8f1025", 0,0, "30.otf", 28));
        // The ".TTF" extension is upper case and kept as written; "31.TTF" and "33.TTF" do not
        // match lower-case names under a case-sensitive comparison.
        list.add(new TextPreset("His Name","Her Name",333, 290, 333, 549, 130, 350, 130, 350, "#ffffff", "#ffffff", 0,0, "31.TTF", 33));
        list.add(new TextPreset("His Name","Her Name",355, 454, 355, 663, 130, 500, 130, 500, "#d0283d", "#2b2c2a",-13,-8, "33.TTF", 35));
        list.add(new TextPreset("His Name","Her Name",365, 559, 250, 751, 130, 400, 130, 400, "#000000", "#42281e", 0,0, "34.ttf", 35));
        list.add(new TextPreset("His Name","Her Name",232, 719, 514, 591, 110, 300, 110, 300, "#000000", "#b31928", 20,10, "35.ttf", 30));
        list.add(new TextPreset("His Name","Her Name",242, 374, 482, 624, 120, 400, 120, 400, "#ffffff", "#b3905c", 0, -15, "36.ttf", 35));

        // Returns the freshly built list with all 94 entries. Nothing is cached, so repeated calls
        // repeat the full construction.
        return list;
    }


    /**
     * Returns the built-in single-name presets ("Name Here").
     */
    public static ArrayList<TextPreset> getNameHerePresets() {
        // Like the default factory, each call yields a new caller-owned list in the order of the
        // add calls. Rows 165 through 224 hold single-line text, and rows 226 through 261 mix
        // single-line and two-line text, for 96 presets in all.
        ArrayList<TextPreset> list = new ArrayList<>();

        // In every row of this list, herName is "", and startX, startY, minSpacing and maxSpacing
        // are 0, with the visible text in hisName. Only endX, endY, minSize, maxSize, the colors,
        // offsetX, the font and fontSize change. offsetY is 0 on every row. Here the end point is
        // (189, 424), the size range is 250..730, and the font size is 40.
        list.add(new TextPreset("","Name Here",0, 0, 189, 424, 0, 0, 250, 730, "#B21717", "#B21717", 0,0, "asset 14.ttf", 40));
        // The extra spaces before the offsets only affect layout in the source. The value 0 still
        // widens to 0.0f like any other int literal.
        list.add(new TextPreset("","Name Here",0, 0, 380, 615, 0, 0, 200, 310, "#ffffff", "#ffffff", 0      ,0, "asset 11.ttf", 20));
        list.add(new TextPreset("","Name Here",0, 0, 300, 524, 0, 0, 250, 380, "#3B342F", "#3B342F",19    ,0, "asset 12.ttf", 40));
        list.add(new TextPreset("","Name Here",0, 0, 344, 617, 0, 0, 200, 350, "#20201A", "#20201A",-8    ,0, "asset 14.ttf", 25));
        list.add(new TextPreset("","Name Here",0, 0, 213, 494, 0, 0, 250, 650, "#FFFFFF", "#FFFFFF",-4    ,0, "asset 01.ttf", 50));
        list.add(new TextPreset("","Name Here",0, 0, 323, 603, 0, 0, 120, 420, "#050507", "#050507" , 0   ,0, "asset 12.ttf", 30));
        list.add(new TextPreset("","Name Here",0, 0, 330, 580, 0, 0, 180, 420, "#423730", "#423730" ,-12  ,0, "asset 13.ttf", 30));
        list.add(new TextPreset("","Name Here",0, 0, 279, 476, 0, 0, 150, 330, "#ffffff", "#ffffff" , 2    ,0, "asset 16.ttf", 30));
        list.add(new TextPreset("","Name Here",0, 0, 292, 532, 0, 0, 190, 465, "#ffffff", "#ffffff" ,0     ,0, "asset 33.ttf", 30));
        list.add(new TextPreset("","Name Here",0, 0, 477, 169, 0, 0, 228, 442, "#08140A", "#08140A" ,8    ,0, "asset 24.ttf", 35));
        list.add(new TextPreset("","Name Here",0, 0, 226, 441, 0, 0, 290, 550, "#20201A", "#20201A" , -3   ,0, "asset 19.ttf", 60));
        list.add(new TextPreset("","Name Here",0, 0, 108, 735, 0, 0, 250, 670, "#552106", "#552106" ,  0   ,0, "asset 20.ttf", 60));
        // fontSize 100 is the largest in this list, nearly twice the next highest (60). The
        // offsetX of -25 is passed as an int and widens to -25.0f.
        list.add(new TextPreset("","Name Here",0, 0, 204, 314, 0, 0, 410, 679, "#C32424", "#C32424" , -25   ,0, "asset 21.ttf", 100));
        list.add(new TextPreset("","Name Here",0, 0, 293, 416, 0, 0, 168, 260, "#020307", "#020307" , 0   ,0, "asset 24.ttf", 20));
        list.add(new TextPreset("","Name Here",0, 0, 304, 376, 0, 0, 200, 487, "#000000", "#000000" ,0   ,0, "asset 23.ttf", 50));
        list.add(new TextPreset("","Name Here",0, 0, 270, 436, 0, 0, 200, 541, "#F0C391", "#F0C391" ,0   ,0, "asset 24.ttf", 50));
        list.add(new TextPreset("","Name Here",0, 0, 365, 459, 0, 0, 250, 420, "#ffffff", "#ffffff" ,-12,0, "asset 25.ttf", 45));
        list.add(new TextPreset("","Name Here",0, 0, 197, 470, 0, 0, 200, 717, "#3E2005", "#3E2005" ,0   ,0, "asset 38.ttf", 45));
        list.add(new TextPreset("","Name Here",0, 0, 151, 460, 0, 0, 250, 460, "#FFF6CD", "#FFF6CD" ,5  ,0, "asset 27.ttf", 45));
        list.add(new TextPreset("","Name Here",0, 0, 427, 424, 0, 0, 150, 220, "#1D1512", "#1D1512" ,0  ,0, "asset 28.ttf", 25));
        list.add(new TextPreset("","Name Here",0, 0, 330, 443, 0, 0, 200, 450, "#ffffff", "#ffffff" ,0  ,0, "asset 29.ttf", 45));
        list.add(new TextPreset("","Name Here",0, 0, 345, 467, 0, 0, 250, 400, "#000000", "#000000" ,0  ,0, "asset 47.ttf", 50));
        list.add(new TextPreset("","Name Here",0, 0, 472, 563, 0, 0, 250, 300, "#FFB470", "#FFB470" ,0  ,0, "asset 56.ttf", 35));
        list.add(new TextPreset("","Name Here",0, 0, 315, 364, 0, 0, 150, 460, "#F9FFA0", "#F9FFA0" ,0  ,0, "asset 30.ttf", 35));
        list.add(new TextPreset("","Name Here",0, 0, 464, 710, 0, 0, 120, 230, "#E8E5CD", "#E8E5CD" ,0  ,0, "asset 29.ttf", 30));
        list.add(new TextPreset("","Name Here",0, 0, 327, 477, 0, 0, 220, 380, "#E3AF54", "#E3AF54" ,-16,0, "asset 19.ttf", 40));
        list.add(new TextPreset("","Name Here",0, 0, 377, 503, 0, 0, 130, 324, "#FFA53F", "#FFA53F" ,0 ,0, "asset 34.ttf", 25));
        list.add(new TextPreset("","Name Here",0, 0, 402, 251, 0, 0, 130, 200, "#552106", "#552106" ,0,0, "asset 35.ttf", 20));
        list.add(new TextPreset("","Name Here",0, 0, 318, 498, 0, 0, 120, 450, "#ffffff", "#ffffff" ,-46,0, "asset 35.ttf", 50));
        list.add(new TextPreset("","Name Here",0, 0, 423, 567, 0, 0, 200, 340, "#FFE6A6", "#FFE6A6" ,0,0,"asset 38.ttf", 40));
        list.add(new TextPreset("","Name Here",0, 0, 443, 806, 0, 0, 100, 250, "#066B3B", "#066B3B" ,-2,0,"asset 39.ttf", 40));
        list.add(new TextPreset("","Name Here",0, 0, 248, 279, 0, 0, 160, 450, "#1D1A14", "#1D1A14" ,-25,0,"asset 04.ttf", 40));
        list.add(new TextPreset("","Name Here",0, 0, 392, 562, 0, 0, 150, 320, "#FFFFFF", "#FFFFFF" ,0,0,"asset 40.ttf", 40));
        list.add(new TextPreset("","Name Here",0, 0, 420, 588, 0, 0, 170, 280, "#850714", "#850714" ,0,0,"asset 41.ttf", 40));
        list.add(new TextPreset("","Name Here",0, 0, 290, 298, 0, 0, 120, 430, "#FFFFFF", "#FFFFFF" ,-4,0,"asset 42.ttf", 40));
        list.add(new TextPreset("","Name Here",0, 0, 447, 557, 0, 0, 140, 400, "#FFE6A6", "#FFE6A6" ,-10,0,"asset 43.ttf", 35));
        list.add(new TextPreset("","Name Here",0, 0, 422, 666, 0, 0, 130, 230, "#CD266A", "#CD266A" ,-2,0,"asset 01.ttf", 35));
        // offsetX -80 is the most negative offset in this list; the constructor stores it with no
        // bound check.
        list.add(new TextPreset("","Name Here",0, 0, 285, 434, 0, 0, 130, 450, "#130C06", "#130C06" ,-80,0,"asset 51.ttf", 35));
        list.add(new TextPreset("","Name Here",0, 0, 418, 649, 0, 0, 160, 270, "#010C54", "#010C54" ,0,0,"asset 57.ttf", 35));
        list.add(new TextPreset("","Name Here",0, 0, 374, 391, 0, 0, 155, 280, "#000000", "#000000" ,0,0,"asset 47.ttf", 30));
        list.add(new TextPreset("","Name Here",0, 0, 370, 328, 0, 0, 170, 350, "#FFFFFF", "#FFFFFF" ,0,0,"asset 58.ttf", 40));
        list.add(new TextPreset("","Name Here",0, 0, 458, 511, 0, 0, 150, 220, "#E1F87B", "#E1F87B" ,-20,0,"asset 18.ttf", 30));
        list.add(new TextPreset("","Name Here",0, 0, 371, 456, 0, 0, 160, 290, "#343131", "#343131" ,3,0,"asset 13.ttf", 30));
        list.add(new TextPreset("","Name Here",0, 0, 378, 739, 0, 0, 160, 320, "#130C06", "#130C06" ,2,0,"asset 55.ttf", 30));
        list.add(new TextPreset("","Name Here",0, 0, 361, 607, 0, 0, 130, 280, "#00236D", "#00236D" ,3,0,"asset 51.ttf", 20));
        list.add(new TextPreset("","Name Here",0, 0, 352, 530, 0, 0, 220, 480, "#FFBF65", "#FFBF65" ,-8,0,"asset 53.ttf", 45));
        list.add(new TextPreset("","Name Here",0, 0, 428, 595, 0, 0, 155, 260, "#72001E", "#72001E" ,0,0,"asset 53.ttf", 30));
        list.add(new TextPreset("","Name Here",0, 0, 389, 683, 0, 0, 100, 300, "#1C1C1D", "#1C1C1D" ,0,0,"asset 23.ttf", 30));
        list.add(new TextPreset("","Name Here",0, 0, 403, 462, 0, 0, 250, 320, "#FECA4B", "#FECA4B" ,0,0,"asset 55.ttf", 35));
        list.add(new TextPreset("","Name Here",0, 0, 430, 449, 0, 0, 130, 235, "#FFFFFF", "#FFFFFF" ,-2,0,"asset 25.ttf", 30));
        list.add(new TextPreset("","Name Here",0, 0, 459, 470, 0, 0, 250, 400, "#EECBA1", "#EECBA1" ,-24,0,"asset 57.ttf", 45));
        list.add(new TextPreset("","Name Here",0, 0, 320, 180, 0, 0, 250, 400, "#2F1305", "#2F1305" ,-20,0,"asset 58.ttf", 35));
        list.add(new TextPreset("","Name Here",0, 0, 400, 354, 0, 0, 250, 300, "#1C1C1D", "#1C1C1D" ,-25,0,"asset 60.ttf", 35));
        list.add(new TextPreset("","Name Here",0, 0, 290, 382, 0, 0, 300, 500, "#FFFFFF", "#FFFFFF" ,0,0,"asset 14.ttf", 55));
        list.add(new TextPreset("","Name Here",0, 0, 350, 780, 0, 0, 150, 420, "#552106", "#552106" ,-3,0,"asset 60.ttf", 35));
        list.add(new TextPreset("","Name Here",0, 0, 264, 646, 0, 0, 250, 380, "#FFFFFF", "#FFFFFF" ,0,0,"asset 17.ttf", 35));
        list.add(new TextPreset("","Name Here",0, 0, 108, 675, 0, 0, 140, 500, "#1E1F26", "#1E1F26" ,25,0,"asset 11.ttf", 30));
        list.add(new TextPreset("","Name Here",0, 0, 195, 478, 0, 0, 250, 450, "#FFFFFF", "#FFFFFF" ,0,0,"asset 34.ttf", 30));
        list.add(new TextPreset("","Name Here",0, 0, 224, 547, 0, 0, 160, 650, "#020307", "#020307" ,0,0,"asset 09.ttf", 35));
        // 20.25f is the only fractional offset in either catalog. The f suffix is required because
        // the parameter is a float and a double literal would not narrow implicitly. The font name
        // "32.ttf" switches to the prefix-less naming style used by the remaining rows.
        list.add(new TextPreset("","Name Here",0, 0, 184, 421, 0, 0, 170, 520, "#d2164d", "#d2164d" ,20.25f,0,"32.ttf", 45));

        // The "\n" escape puts a line break inside the string, so this text is two lines ("Name"
        // then "Here"). Anything measuring or drawing it must handle the newline; rows below
        // alternate between this form and the single-line "Name Here".
        list.add(new TextPreset("","Name\nHere",0, 0, 371, 478, 0, 0, 300, 450, "#050997", "#050997" ,-11,0,"02.ttf", 45));
        list.add(new TextPreset("","name1\nHere",0, 0, 202, 605, 0, 0, 250, 650, "#ffffff", "#ffffff" ,0,0,"03.otf", 35));
        list.add(new TextPreset("","Name\nHere",0, 0, 269, 513, 0, 0, 250, 450, "#f1ff5b", "#f1ff5b" ,17,0,"04.ttf", 55));
        // This row returns to single-line text in the middle of the two-line block, so the
        // line-break form cannot be inferred from position in the list. Its size range 250..850 is
        // the widest in this list.
        list.add(new TextPreset("","Name Here",0, 0, 119, 710, 0, 0, 250, 850, "#000000", "#000000" ,0,0,"26.ttf", 35));
        list.add(new TextPreset("","Name\nHere",0, 0, 257, 559, 0, 0, 150, 700, "#5c15ed", "#5c15ed" ,34,0,"06.ttf", 45));
        list.add(new TextPreset("","Name\nHere",0, 0, 178, 341, 0, 0, 300, 730, "#522714", "#522714" ,0,0,"07.otf", 45));
        // Reuses "30.TTF" with an upper-case extension, also named again on a later row. Font
        // names here are compared only as stored strings, so the case differences remain.
        list.add(new TextPreset("","Name\nHere",0, 0, 342, 821, 0, 0, 150, 500, "#192df0", "#192df0" ,0,0,"30.TTF", 32));
        list.add(new TextPreset("","Name Here",0, 0, 427, 467, 0, 0, 150, 400, "#ffffff", "#ffffff" ,56,0,"09.ttf", 30));
        list.add(new TextPreset("","Name Here",0, 0, 43, 607, 0, 0, 150, 700, "#10065f", "#10065f" ,8,0,"10.ttf", 35));
        list.add(new TextPreset("","Name\nHere",0, 0, 189, 690, 0, 0, 150, 700, "#000000", "#000000" ,0,0,"11.ttf", 30));
        list.add(new TextPreset("","Name Here",0, 0, 126, 624, 0, 0, 200, 550, "#c30000", "#c30000" ,-52,0,"12.ttf", 40));
        list.add(new TextPreset("","Name\nHere",0, 0, 270, 528, 0, 0, 160, 570, "#0009c3", "#0009c3" ,0,0,"13.otf", 35));
        list.add(new TextPreset("","Name Here",0, 0, 166, 449, 0, 0, 300, 650, "#c30000", "#c30000" ,0,0,"14.ttf", 60));
        list.add(new TextPreset("","Name\nHere",0, 0, 327, 697, 0, 0, 200, 550, "#1033E0", "#1033E0" ,-26,0,"25.ttf", 55));
        list.add(new TextPreset("","Name\nHere",0, 0, 219, 503, 0, 0, 200, 500, "#cd1f1b", "#cd1f1b" ,-32,0,"15.otf", 50));
        list.add(new TextPreset("","Name\nHere",0, 0, 380, 507, 0, 0, 150, 320, "#3e06a4", "#3e06a4" ,0,0,"17.ttf", 35));
        list.add(new TextPreset("","Name\nHere",0, 0, 317, 492, 0, 0, 200, 350, "#08070a", "#08070a" ,-25,0,"18.ttf", 40));
        list.add(new TextPreset("","Name\nHere",0, 0, 266, 395, 0, 0, 150, 570, "#000ca6", "#000ca6" ,33,0,"19.otf", 28));
        list.add(new TextPreset("","Name\nHere",0, 0, 178, 340, 0, 0, 200, 700, "#fff109", "#fff109" ,0,0,"20.ttf", 45));
        list.add(new TextPreset("","Name\nHere",0, 0, 253, 491, 0, 0, 200, 350, "#0909b5", "#0909b5" ,40,0,"21.otf", 40));
        // Shares "21.otf" with the row above but uses different colors, size range and fontSize,
        // so a font file alone does not identify a preset.
        list.add(new TextPreset("","Name\nHere",0, 0, 240, 563, 0, 0, 250, 550, "#a900d2", "#a900d2" ,0,0,"21.otf", 50));
        list.add(new TextPreset("","Name\nHere",0, 0, 314, 582, 0, 0, 200, 400, "#a80505", "#a80505" ,15,0,"23.ttf", 45));
        list.add(new TextPreset("","Name\nHere",0, 0, 396, 708, 0, 0, 150, 350, "#002d2b", "#002d2b" ,0,0,"24.ttf", 30));
        list.add(new TextPreset("","Name\nHere",0, 0, 218, 549, 0, 0, 120, 470, "#643a2a", "#643a2a" ,7,0,"25.ttf", 35));
        list.add(new TextPreset("","Name\nHere",0, 0, 349, 368, 0, 0, 150, 400, "#4115e7", "#4115e7" ,-5,0,"26.ttf", 30));
        list.add(new TextPreset("","Name\nHere",0, 0, 471, 890, 0, 0, 100, 450, "#d32844", "#d32844" ,-4,0,"27.ttf", 30));
        list.add(new TextPreset("","Name\nHere",0, 0, 210, 520, 0, 0, 300, 650, "#192154", "#192154" ,0,0,"28.ttf", 60));
        list.add(new TextPreset("","Name\nHere",0, 0, 432, 331, 0, 0, 300, 500, "#ffffff", "#ffffff" ,0,0,"29.ttf", 50));
        list.add(new TextPreset("","Name\nHere",0, 0, 320, 717, 0, 0, 100, 450, "#262626", "#262626" ,0,0,"30.TTF", 25));
        // minSize 80 is the smallest lower bound in this list, paired with the smallest fontSize
        // used in this block (20).
        list.add(new TextPreset("","Name\nHere",0, 0, 400, 649, 0, 0, 80, 300, "#ffd500", "#ffd500" ,0,0,"31.ttf", 20));
        list.add(new TextPreset("","Name\nHere",0, 0, 340, 670, 0, 0, 100, 350, "#070707", "#070707" ,23,0,"32.ttf", 25));
        list.add(new TextPreset("","Name\nHere",0, 0, 428, 451, 0, 0, 100, 450, "#2a0f0e", "#2a0f0e" ,13,0,"33.TTF", 27));
        list.add(new TextPreset("","Name\nHere",0, 0, 591, 364, 0, 0, 250, 350, "#8d3261", "#8d3261" ,0,0,"34.ttf", 35));
        list.add(new TextPreset("","Name\nHere",0, 0, 223, 269, 0, 0, 100, 500, "#16110d", "#16110d" ,-40,0,"35.otf", 30));
        list.add(new TextPreset("","Name\nHere",0, 0, 296, 808, 0, 0, 120, 400, "#b4073a", "#b4073a" ,15,0,"36.ttf", 30));
        list.add(new TextPreset("","Name\nHere",0, 0, 248, 606, 0, 0, 100, 600, "#d54a1a", "#d54a1a" ,0,0,"37.ttf", 25));

        // Returns the 96-entry list. As with the other factory, every call rebuilds all objects,
        // so mutations to the returned presets' text fields never leak into a later call.
        return list;
    }
}
