/*
 * Groups emoji names into five categories: clubs, countries, jerseys, football images and
 * miscellaneous. Each category is held as two String arrays, one of bare image resource names and
 * one of text codes that wrap those names in colons, listed in the same order. Because each pair
 * lines up by position, an index into one array picks the matching entry in the other; for
 * example, clubsImageEmojiTexts[2] is "chelseac" and clubsEmojiTexts[2] is ":chelseac:". Nothing
 * here runs. The interface only declares constants, so a class can implement it or refer to the
 * arrays by name.
 */
package com.talveRen.GoldCleatskeyboard.constants;

/**
 * Interface fields are implicitly public, static and final, so each array reference is a shared
 * constant that cannot be reassigned, but any code that reaches an array can still overwrite its
 * elements. Pair lengths must stay equal: the club pair holds 58 names, the country pair 37, the
 * jersey pair 28, the football pair 23 and the miscellaneous pair 15. A new name must go at the
 * same position in both arrays of its pair, or every later position will hold a different name in
 * each array.
 */
public interface EmojiTexts{
    /* clubs images resources names */
    String[] clubsImageEmojiTexts = {"arsenalc", "astonvilac", "chelseac", "evertonc", "leicesterc",
            "liverpoolc","mancityc", "manuc", "norwichc", "crystalpalacec","newcastlec", "southamptonc",
            "stokecityc", "tottenhamc", "westbroomc","westhamc",
            "barcelonac","realmadridc", "athleticomadridc", "bilbaoc", "sevillac", "valenciac",
            "villarrealc","bayernc","dortmundc", "leverkusenc", "borussiac", "mainzc", "schalkec",
            "juventusc", "romac", "lazioc", "napolic", "acmilanc", "imilanc",
            "lagalaxyc", "chicagofirec", "dcunitedc", "fcdallasc", "fcnewyorkc", "houstondynamoc",
            "redbullsc", "cfamericac","cfatlasc","cfmonterreyc","cfpachucac", "psgc", "lillec",
            "lyonc","saopauloc","gremioc","corinthiansc","internacionalc","palmeirasc",
            "sportingc","portoc", "benficac","belenensesc"};

   /* clubs iamges emoji texts resources */
    String[] clubsEmojiTexts = {":arsenalc:", ":astonvilac:", ":chelseac:", ":evertonc:", ":leicesterc:",
            ":liverpoolc:",":mancityc:", ":manuc:", ":norwichc:", ":crystalpalacec:",":newcastlec:",
            ":southamptonc:", ":stokecityc:", ":tottenhamc:", ":westbroomc:",":westhamc:",
            ":barcelonac:",":realmadridc:",":athleticomadridc:",":bilbaoc:",":sevillac",":valenciac:",
            ":villarrealc:",":bayernc:",":dortmundc:", ":leverkusenc:", ":borussiac:", ":mainzc:",
            ":schalkec:", ":juventusc:", ":romac:", ":lazioc:", ":napolic:", ":acmilanc:", ":imilanc:",
            ":lagalaxyc:", ":chicagofirec:", ":dcunitedc:", ":fcdallasc:", ":fcnewyorkc:", ":houstondynamoc:",
            ":redbullsc:", ":cfamericac:",":cfatlasc:",":cfmonterreyc:",":cfpachucac:", ":psgc:", ":lillec:",
            ":lyonc:",":saopauloc:",":gremioc:",":corinthiansc:",":internacionalc:",":palmeirasc:",
            ":sportingc:",":portoc:", ":benficac:",":belenensesc:"};

    /* resource name of various country flags */
    String[] countryImageEmojiTexts = {"argentinan","braziln", "englandn", "francen", "germanyn",
            "italyn","portugaln","spainn", "polandn", "mexicon", "dutchn", "uruguayn","switzerlandn",
            "scotlandc", "paraguayn", "greecen", "egyptn","irann", "turkeyn","russian", "japann",
            "newzealandn", "safrican", "qatarn","sarabian", "uaen","usan", "indian", "belgiumn",
            "columbian", "swedenn","denmarkn", "czechn", "chilen","divoiren", "walesn","australian"} ;

    /* text format for representing the resource name of country fkags */
    String[] countryEmojiTexts = {":argentinan:",":braziln:", ":englandn:", ":francen:", ":germanyn:",
            ":italyn:",":portugaln:",":spainn:", ":polandn:", ":mexicon:", ":dutchn:", ":uruguayn:",
            ":switzerlandn:",":scotlandc:", ":paraguayn:", ":greecen:", ":egyptn:",":irann:", ":turkeyn:",
            ":russian:", ":japann:",":newzealandn:", ":safrican:", ":qatarn:",":sarabian:", ":uaen:",
            ":usan:", ":indian:", ":belgiumn:",":columbian:", ":swedenn:",":denmarkn:", ":czechn:",
            ":chilen:",":divoiren:", ":walesn:",":australian:"} ;

    /* resource name of jerseys images */
    String[] jerseysImagesEmojiTexts = {"acmilant", "argentinat", "arsenalt", "athleticomadridt",
            "barcelonat", "bayernt", "belgiumt", "brazilt", "chelseat","dortmundt",
            "egyptt","englandt", "francet", "germanyt", "intermilant", "italyt", "ivorycoastt",
            "juventust", "manutdt", "mancityt", "mexicot", "monacot", "nigeriat", "portugalt",
            "psgt", "realmadridt", "spaint","usat"} ;
    /* text format for jerseys images */
    String[] jerseysEmojiTexts = {":acmilant:", ":argentinat:",":arsenalt:", ":athleticomadridt:",
            ":barcelonat:", ":bayernt:",":belgiumt:", ":brazilt:", ":chelseat:",":dortmundt:",
            ":egyptt:", ":englandt:",":francet:",":germanyt:",":intermilant:",":italyt:",":ivorycoastt:",
            ":juventust:",":manutdt:",":mancityt:",":mexicot:",":monacot:",":nigeriat:",
            ":portugalt:",":psgt:",":realmadridt:",":spaint:",":usat:"} ;

    /* resource name of football images */
    String[] footballImagesEmojiTexts = {"eurocupf","nikepremiereleaguef","uclf",
            "nikeordemf", "gcf10", "gcf11", "gcf12", "gcf13", "gcf14","gcf15","gcf16",
            "gcf17","gcf18","gcf19","gcf20","gcf21","gcf22","gcf23",
            "nikebluef","nikegreyf","nikeorangef","nikeredf","nikeyellowy"} ;

    /* text format for football images */
    String[] footballEmojiTexts = {":eurocupf:",":nikepremiereleaguef:",":uclf:",":nikeordemf:",
            ":gcf10:",":gcf11:",":gcf12:",":gcf13:",":gcf14:",":gcf15:",":gcf16:",":gcf17:",":gcf18:",
            ":gcf19:",":gcf20:",":gcf21:",":gcf22:",":gcf23:",
            ":nikebluef:",":nikegreyf:",":nikeorangef:",":nikeredf:",":nikeyellowy:"} ;

    /* resource name of miscellaneous images */
    String[] miscellaneousImagesEmojiTexts = {"gcwhistle","gcglove","gctrophy",
            "gcwinner","netcorner","offsideflag","offsideflag1","soccerfield",
            "soccerfields","gcshoeb","gcshoeg","watercan","redcard","yellowcard","corner"} ;
    /* text format for miscellaneous images */
    String[] miscelleneousEmojiTexts  = {":gcwhistle:",":gcGlove:",":gcTrophy:",
            ":gcWinner:",":netCorner:",":offsideFlag:",":offsideFlag1:",":soccerField:",
            ":soccerFieldS:",":gcshoeB:",":gcshoeG:",":waterCan:",":redcard:",":yellowcard:",":corner:"};



}
