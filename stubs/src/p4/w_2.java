// Stands in for Firebase Messaging's TopicOperation (operation, topic; c = serialized form).
package p4;

public class w_2 {
    public final String a;
    public final String b;
    public final String c;

    public w_2(String operation, String topic) {
        this.a = operation;
        this.b = topic;
        this.c = operation + "!" + topic;
    }
}
