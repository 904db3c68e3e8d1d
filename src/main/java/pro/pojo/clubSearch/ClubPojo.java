/*
 * Declares no fields or methods, so its instances carry no data.
 */
package pro.pojo.clubSearch;

public class ClubPojo {
}
