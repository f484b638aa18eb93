/*
 * Plain holder of one note, linking its text to a user and a call.
 */
package com.fenlerix.vagent.utils.Data;

public class NoteData {
    public String strNoteId;
    public String strNote;
    public String strUserId;
    public String strCallID;
    public String strDateTime;
}
