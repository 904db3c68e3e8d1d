/*
 * Keeps two fixed tables of custom emoji codes and hands out copies of them as lists. One table
 * writes each code wrapped in asterisks and all lower case; the other wraps it in colons with
 * mixed case. The two arrays have the same length and list their entries in the same order, so a
 * code's position in one list finds its counterpart in the other. Nothing changes the arrays after
 * construction, so every instance returns the same contents.
 */
package com.talveRen.talveRen.dataset;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CustomEmojiModel {
    /**
     * Asterisk-wrapped, lower-case codes. Position matters: the entry at index i corresponds to
     * the entry at the same index in genericCustomEmojis, so adding, removing or reordering an
     * entry here needs the same change in that array to keep the two aligned. Both fields have no
     * access modifier, so other classes in this package can read or change them directly.
     */
    String[] androidCustomEmojis = {"*arsenalc*","*astonvilac*","*chelseac*","*evertonc*","*leicesterc*","*liverpoolc*","*mancityc*","*manuc*","*norwichc*"
            ,"*crystalpalacec*","*newcastlec*","*southamptonc*","*stokecityc*","*tottenhamc*","*westbroomc*","*westhamc*"
            ,"*barcelonac*","*realmadridc*","*athleticomadridc*","*bilbaoc*","*sevillac*","*valenciac*","*villarrealc*"
            ,"*bayernc*","*dortmundc*","*leverkusenc*","*borussiac*","*mainzc*","*schalkec*"
            ,"*juventusc*","*romac*","*lazioc*","*napolic*","*acmilanc*","*imilanc*"
            ,"*lagalaxyc*","*chicagofirec*","*dcunitedc*","*fcdallasc*","*fcnewyorkc*","*houstondynamoc*","*redbullsc*"
            ,"*cfamericac*","*cfatlasc*","*cfleonc*","*cfmonterreyc*","*cfpachucac*"
            ,"*psgc*","*lillec*","*lyonc*"
            ,"*saopauloc*","*gremioc*","*corinthiansc*","*internacionalc*","*palmeirasc*"
            ,"*sportingc*","*portoc*","*benficac*","*belenensesc*"
            ,"*argentinan*","*braziln*","*englandn*","*francen*","*germanyn*","*italyn*","*portugaln*","*spainn*","*polandn*","*mexicon*"
            ,"*dutchn*","*uruguayn*","*switzerlandn*","*scotlandc*","*paraguayn*","*greecen*","*egyptn*","*irann*"
            ,"*turkeyn*","*russian*","*japann*","*newzealandn*"
            ,"*safrican*","*qatarn*","*sarabian*","*uaen*","*usan*","*indian*","*belgiumn*","*columbian*","*swedenn*","*denmarkn*"
            ,"*czechn*","*chilen*","*divoiren*","*walesn*","*australian*"
            ,"*acmilant*","*argentinat*","*arsenalt*","*athleticomadridt*","*barcelonat*","*bayernt*","*belgiumt*","*brazilt*"
            ,"*chelseat*","*dortmundt*","*egyptt*","*englandt*","*francet*","*germanyt*","*intermilant*","*italyt*","*ivorycoastt*","*juventust*"
            ,"*manutdt*","*mancityt*","*mexicot*","*monacot*","*nigeriat*","*portugalt*","*psgt*","*realmadridt*"
            ,"*spaint*","*usat*","*eurocupf*","*nikepremiereleaguef*","*uclf*","*nikeordemf*","*gcf10*","*gcf11*","*gcf12*"
            ,"*gcf13*","*gcf14*","*gcf15*"
            ,"*gcf16*","*gcf17*","*gcf18*","*gcf19*","*gcf20*","*gcf21*","*gcf22*","*gcf23*"
            ,"*nikebluef*","*nikegreyf*","*nikeorangef*","*nikeredf*","*nikeyellowy*","*gcwhistle*","*gcglove*","*gctrophy*"
            ,"*gcwinner*","*netcorner*","*offsideflag*","*offsideflag1*"
            ,"*soccerfield*","*soccerfields*","*gcshoeb*","*gcshoeg*","*watercan*","*redcard*","*yellowcard*","*corner*"};
    /**
     * Colon-wrapped, mixed-case codes listed in the same order and count as androidCustomEmojis.
     * For example, index 0 pairs "*arsenalc*" with ":arsenalC:". Lookups that expect a lower-case
     * match against the other array will not work here without adjusting case.
     */
    String[] genericCustomEmojis = {":arsenalC:",":astonVilaC:",":chelseaC:",":evertonC:",":leicesterC:",":liverpoolC:",":mancityC:",":manUC:",":norwichC:"
            ,":crystalPalaceC:",":newcastleC:",":southamptonC:",":stokeCityC:",":tottenhamC:",":westBroomC:",":westHamC:"
            ,":barcelonaC:",":realMadridC:",":athleticoMadridC:",":bilbaoC:",":sevillaC:",":valenciaC:",":villarrealC:"
            ,":bayernC:",":dortmundC:",":leverkusenC:",":borussiaC:",":mainzC:",":schalkeC:"
            ,":juventusC:",":romaC:",":lazioC:",":napoliC:",":acMilanC:",":iMilanC:"
            ,":lAGalaxyC:",":chicagoFireC:",":dcUnitedC:",":fcDallasC:",":fcNewYorkC:",":houstonDynamoC:",":redBullsC:"
            ,":cfAmericaC:",":cfAtlasC:",":cfLeonC:",":cfMonterreyC:",":cfPachucaC:"
            ,":psgC:",":lilleC:",":lyonC:"
            ,":saoPauloC:",":gremioC:",":corinthiansC:",":internacionalC:",":palmeirasC:"
            ,":sportingC:",":portoC:",":benficaC:",":belenensesC:"
            ,":argentinaN:",":brazilN:",":englandN:",":franceN:",":germanyN:",":italyN:",":portugalN:",":spainN:",":polandN:",":mexicoN:"
            ,":dutchN:",":uruguayN:",":switzerlandN:",":scotlandC:",":paraguayN:",":greeceN:",":egyptN:",":iranN:"
            ,":turkeyN:",":russiaN:",":japanN:",":newZealandN:"
            ,":sAfricaN:",":qatarN:",":sArabiaN:",":uaeN:",":usaN:",":indiaN:",":belgiumN:",":columbiaN:",":swedenN:",":denmarkN:"
            ,":czechN:",":chileN:",":divoireN:",":walesN:",":australiaN:"
            ,":acMilanT:",":argentinaT:",":arsenalT:",":athleticoMadridT:",":barcelonaT:",":bayernT:",":belgiumT:",":brazilT:"
            ,":chelseaT:",":dortmundT:",":egyptT:",":englandT:",":franceT:",":germanyT:",":interMilanT:",":italyT:",":ivoryCoastT:",":juventusT:"
            ,":manUtdT:",":manCityT:",":mexicoT:",":monacoT:",":nigeriaT:",":portugalT:",":psgT:",":realMadridT:"
            ,":spainT:",":usaT:",":euroCupF:",":nikePremiereLeagueF:",":UCLF:",":nikeOrdemF:",":gcf10:",":gcf11:",":gcf12:"
            ,":gcf13:",":gcf14:",":gcf15:"
            ,":gcf16:",":gcf17:",":gcf18:",":gcf19:",":gcf20:",":gcf21:",":gcf22:",":gcf23:"
            ,":nikeBlueF:",":nikeGreyF:",":nikeOrangeF:",":nikeRedF:",":nikeYellowF:",":gcwhistle:",":gcGlove:",":gcTrophy:"
            ,":gcWinner:",":netCorner:",":offsideFlag:",":offsideFlag1:"
            ,":soccerField:",":soccerFieldS:",":gcShoeB:",":gcShoeG:",":waterCan:",":redCard:",":yellowCard:",":corner:"};

    /**
     * Arrays.asList wraps the array in a fixed-size view, and passing it to the ArrayList
     * constructor copies it into a new resizable list. Callers may add, remove or reorder entries
     * in the result without affecting the array or later calls.
     */
    public List<String> getAndroidCustomEmojis() {
        return new ArrayList<>(Arrays.asList(androidCustomEmojis));
    }

    /**
     * Builds a fresh, independent, resizable copy the same way, so the index alignment with
     * getAndroidCustomEmojis holds only while neither returned list is changed.
     */
    public List<String> getGenericCustomEmojis() {
        return new ArrayList<>(Arrays.asList(genericCustomEmojis));
    }
}
