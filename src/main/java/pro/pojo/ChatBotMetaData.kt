/*
 * Stores chatbot answer and data JSON for each userId through ActiveAndroid; the companion
 * functions read rows, update them in place, or clear the table.
 */
package pro.pojo

import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import com.activeandroid.query.Select
import com.activeandroid.query.Update
import com.talveRen.talveRen.Model.TruncableModel

@Table(name = "ChatBotMetaData")
class ChatBotMetaData : TruncableModel() {

    /**
     * REPLACE on a unique conflict means saving a second row with an existing userId overwrites
     * the old one, so a lookup by userId returns at most one row.
     */
    @Column(name = "userId", index = true, unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    var userId: String = ""

    @Column(name = "answerJson")
    var answerJson: String = ""

    @Column(name = "chatBotDataJson")
    var chatBotDataJson: String = ""

    companion object {

        @JvmStatic
        fun getAllChatMetaDataRecords(userId: String): MutableList<ChatBotMetaData> {
            return Select().all()
                .from(ChatBotMetaData::class.java)
                .where("userId = ?", userId)
                .execute()
        }

        @JvmStatic
        fun updateRow(userId: String, answerJson: String, chatBotDataJson: String) {
            Update(ChatBotMetaData::class.java)
                .set("answerJson = ?, chatBotDataJson = ?", answerJson, chatBotDataJson)
                .where("userId = ?", userId)
                .execute()
        }

        @JvmStatic
        fun deleteAllChatBotMetaData() {
            TruncableModel.truncate(ChatBotMetaData::class.java)
        }
    }
}
