/*
 * Holds five pairs of parallel string arrays: clubs, national teams, jerseys, football items and
 * miscellaneous items. In each pair, the image array holds bare names and the text array holds
 * colon-wrapped codes of the same length, so index i in one corresponds to index i in the other.
 * Outside the miscellaneous pair, each code is exactly its image name wrapped in colons. Interface
 * fields are implicitly public static final, but the array contents can still be changed in place,
 * and any edit must be mirrored in the partner array.
 */
package com.talveRen.talveRen.constants;

public interface EmojiTexts {
    /**
     * Holds 58 club names, each ending in 'c'. Their order must stay in step with clubsEmojiTexts.
     */
    String[] clubsImageEmojiTexts = {
            "arsenalc", "astonvilac", "chelseac", "evertonc", "leicesterc", "liverpoolc", "mancityc","manuc","norwichc",
            "crystalpalacec", "newcastlec", "southamptonc", "stokecityc", "tottenhamc","westbroomc","westhamc",
            "barcelonac","realmadridc" , "athleticomadridc" , "bilbaoc" , "sevillac" , "valenciac" , "villarrealc",
            "bayernc" , "dortmundc"  ,"leverkusenc" , "borussiac" , "mainzc" , "schalkec" , "juventusc", "romac","lazioc",
            "napolic" , "acmilanc", "imilanc",
            "lagalaxyc"  ,  "chicagofirec" , "dcunitedc" , "fcdallasc" , "fcnewyorkc" , "houstondynamoc" ,
            "redbullsc" , "cfamericac" , "cfatlasc" ,"cfmonterreyc", "cfpachucac" ,
            "psgc" , "lillec" , "lyonc" ,
            "saopauloc" , "gremioc" , "corinthiansc" ,
            "internacionalc" , "palmeirasc" , "sportingc" ,
            "portoc" , "benficac" , "belenensesc"
    };

    /**
     * Holds the 58 club codes, index for index with clubsImageEmojiTexts. For example, index 0
     * 'arsenalc' pairs with ':arsenalc:' and index 57 'belenensesc' with ':belenensesc:'.
     */
    String[] clubsEmojiTexts = {
            ":arsenalc:",":astonvilac:", ":chelseac:",":evertonc:", ":leicesterc:",":liverpoolc:", ":mancityc:",
            ":manuc:",":norwichc:",":crystalpalacec:", ":newcastlec:",":southamptonc:", ":stokecityc:",":tottenhamc:",":westbroomc:",":westhamc:",
            ":barcelonac:",":realmadridc:",  ":athleticomadridc:",":bilbaoc:",":sevillac:", ":valenciac:",  ":villarrealc:",
            ":bayernc:", ":dortmundc:", ":leverkusenc:", ":borussiac:",":mainzc:", ":schalkec:",":juventusc:",":romac:",":lazioc:",
             ":napolic:",":acmilanc:", ":imilanc:",
             ":lagalaxyc:", ":chicagofirec:", ":dcunitedc:", ":fcdallasc:",":fcnewyorkc:", ":houstondynamoc:",
            ":redbullsc:", ":cfamericac:", ":cfatlasc:", ":cfmonterreyc:", ":cfpachucac:",":psgc:",":lillec:",":lyonc:",
            ":saopauloc:",":gremioc:",":corinthiansc:",  ":internacionalc:",":palmeirasc:" ,":sportingc:",":portoc:",":benficac:",":belenensesc:"

    };

    /**
     * Holds 37 national-team names, most ending in 'n'. Index 13 is 'scotlandc', and its code
     * keeps that same spelling.
     */
    String[] countryImageEmojiTexts = {"argentinan", "braziln", "englandn", "francen","germanyn", "italyn", "portugaln",
            "spainn","polandn","mexicon","dutchn","uruguayn","switzerlandn","scotlandc","paraguayn","greecen","egyptn",
            "irann","turkeyn","russian","japann","newzealandn","safrican","qatarn","sarabian","uaen","usan","indian",
            "belgiumn","columbian","swedenn","denmarkn","czechn","chilen","divoiren","walesn","australian"
    };

    /**
     * Holds 37 codes in the same order as countryImageEmojiTexts. Counting from argentinan at 0,
     * index 13 is ':scotlandc:', matching the image name at that index.
     */
    String[] countryEmojiTexts = {":argentinan:", ":braziln:", ":englandn:",":francen:", ":germanyn:", ":italyn:",
            ":portugaln:",":spainn:",":polandn:",":mexicon:",":dutchn:",":uruguayn:",":switzerlandn:",":scotlandc:",
            ":paraguayn:",":greecen:",":egyptn:",":irann:",":turkeyn:",":russian:",":japann:",":newzealandn:",
            ":safrican:",":qatarn:",":sarabian:",":uaen:",":usan:",":indian:",":belgiumn:",":columbian:",":swedenn:",
            ":denmarkn:",":czechn:",":chilen:",":divoiren:",":walesn:",":australian:"
    };

    /**
     * Holds 28 jersey names, each ending in 't'. Mixed club and national entries sit together in
     * alphabetical order.
     */
    String[] jerseysImagesEmojiTexts = {"acmilant", "argentinat", "arsenalt", "athleticomadridt", "barcelonat",
            "bayernt", "belgiumt", "brazilt", "chelseat", "dortmundt", "egyptt", "englandt", "francet", "germanyt",
            "intermilant" ,"italyt","ivorycoastt","juventust",  "manutdt", "mancityt" , "mexicot","monacot",  "nigeriat",
            "portugalt" ,"psgt","realmadridt" ,  "spaint", "usat"};

    /**
     * Holds 28 jersey codes paired index for index with jerseysImagesEmojiTexts. For example,
     * index 14 'intermilant' pairs with ':intermilant:'.
     */
    String[] jerseysEmojiTexts = {":acmilant:", ":argentinat:", ":arsenalt:", ":athleticomadridt:", ":barcelonat:",
            ":bayernt:", ":belgiumt:", ":brazilt:", ":chelseat:", ":dortmundt:", ":egyptt:", ":englandt:", ":francet:",
            ":germanyt:",  ":intermilant:", ":italyt:", ":ivorycoastt:",":juventust:" , ":manutdt:", ":mancityt:", ":mexicot:",
            ":monacot:", ":nigeriat:", ":portugalt:",":psgt:", ":realmadridt:",":spaint:",":usat:"};


    /**
     * Holds 23 football item names, including the numbered run gcf10 through gcf23 (14 entries).
     * The last name, 'nikeyellowy', is kept as is in both arrays.
     */
    String[] footballImagesEmojiTexts = {"eurocupf", "nikepremiereleaguef", "uclf", "nikeordemf","gcf10","gcf11","gcf12",
            "gcf13","gcf14","gcf15","gcf16","gcf17","gcf18","gcf19","gcf20","gcf21","gcf22","gcf23",
            "nikebluef","nikegreyf","nikeorangef","nikeredf","nikeyellowy"};


    /**
     * Holds 23 codes paired with footballImagesEmojiTexts. Index 4 ':gcf10:' matches 'gcf10', and
     * index 17 ':gcf23:' matches 'gcf23'.
     */
    String[] footballEmojiTexts = {":eurocupf:", ":nikepremiereleaguef:", ":uclf:", ":nikeordemf:",":gcf10:",":gcf11:",
            ":gcf12:",":gcf13:",":gcf14:",":gcf15:",":gcf16:",":gcf17:",":gcf18:",":gcf19:",":gcf20:",":gcf21:",":gcf22:",
            ":gcf23:",":nikebluef:",":nikegreyf:",":nikeorangef:",":nikeredf:" ,":nikeyellowy:"};

    /**
     * Holds 15 miscellaneous item names, all lowercase.
     */
    String[] miscellaneousImagesEmojiTexts = {"gcwhistle", "gcglove","gctrophy", "gcwinner","netcorner",
    "offsideflag","offsideflag1","soccerfield","soccerfields","gcshoeb","gcshoeg","watercan","redcard","yellowcard","corner"};

    /**
     * Holds 15 codes in the same order as miscellaneousImagesEmojiTexts. Several use mixed case,
     * such as ':gcGlove:' beside the image name 'gcglove', so a code here is not always the image
     * name wrapped in colons. A case-sensitive lookup must use these exact strings.
     */
    String[] miscelleneousEmojiTexts = {":gcwhistle:", ":gcGlove:", ":gcTrophy:", ":gcWinner:", ":netCorner:",":offsideFlag:",
            ":offsideFlag1:",":soccerField:",":soccerFieldS:",":gcshoeB:",":gcshoeG:",":waterCan:",":redcard:",":yellowcard:",":corner:"};
}
