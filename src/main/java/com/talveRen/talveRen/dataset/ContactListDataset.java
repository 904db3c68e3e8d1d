/*
 * Holds one contact's name and number, set by the constructor and changeable through the setters;
 * no check is made, so null or empty values are kept as given.
 */
package com.talveRen.talveRen.dataset;

public class ContactListDataset {
    String name;
    String number;
    public ContactListDataset(String userName , String userNumber){
        name = userName;
        number = userNumber;
    }
    public void set_number(String number) {
        this.number = number;
    }
    public void set_name(String user_name) {
        this.name = user_name;
    }
    public String get_number() {
        return number;
    }
    public String get_name() {
        return name;
    }
}
