/*
 * Realm-persisted object holding one shareUl string. The no-argument constructor is needed because
 * Realm creates instances through it.
 */
package pro.pojo.userCredit;

import io.realm.RealmObject;

public class TranscationDetail extends RealmObject {
    String shareUl;

    public TranscationDetail(){}
    public TranscationDetail(String shareUl) {
        this.shareUl = shareUl;
    }

    public String getShareUl() {
        return shareUl;
    }

    public void setShareUl(String shareUl) {
        this.shareUl = shareUl;
    }
}
