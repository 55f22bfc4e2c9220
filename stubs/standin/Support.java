/*
 * Stand-in for the service's support desk: each account's chat with customer service (text and
 * image messages, replies of the service's staff), submitted feedback and the FAQ list.
 */
package standin;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.StandInServer.ApiError;

public class Support {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Set<String> FEEDBACK_TYPES = Set.of("link", "pay", "account", "complain", "other");

    /** One chat message as MessageBean reads it; user is true for what the account sent. */
    public static class Message {
        public String type;
        public String message;
        public boolean user;
        public String createDate = LocalDateTime.now().format(DATE);

        Message(String type, String message, boolean user) {
            this.type = type;
            this.message = message;
            this.user = user;
        }
    }

    /** A submitted feedback; imgUrls as sent (comma-separated). */
    public static class Feedback {
        public final String type;
        public final String content;
        public final String imgUrls;

        Feedback(String type, String content, String imgUrls) {
            this.type = type;
            this.content = content;
            this.imgUrls = imgUrls;
        }
    }

    /** One FAQ entry as QuestionBean reads it. */
    public static class Question {
        public String question;
        public String answer;

        public Question(String question, String answer) {
            this.question = question;
            this.answer = answer;
        }
    }

    private final Map<String, List<Message>> chats = new ConcurrentHashMap<>();
    private final Map<String, List<Feedback>> submitted = new ConcurrentHashMap<>();
    public final List<Question> questions = new CopyOnWriteArrayList<>(List.of(
            new Question("连接不上怎么办？", "请切换其他节点后重新连接，仍不行可使用修复工具。"),
            new Question("购买后会员未到账？", "请在我的订单中核对订单，并联系客服提供订单号。")));

    Support(StandInServer server) {
        server.api("/api/chat/list", call -> chat(server.accounts.require(call).account));
        server.api("/api/chat/send", call -> {
            String account = server.accounts.require(call).account;
            if (!"1".equals(call.get("type")) && !"2".equals(call.get("type"))) {
                throw new ApiError("40002", "消息类型错误");
            }
            if (call.get("message").isEmpty()) {
                throw new ApiError("40003", "消息不能为空");
            }
            chat(account).add(new Message(call.get("type"), call.get("message"), true));
            return "发送成功";
        });
        server.api("/api/feedback/submit", call -> {
            String account = server.accounts.require(call).account;
            if (!FEEDBACK_TYPES.contains(call.get("type"))) {
                throw new ApiError("40002", "反馈类型错误");
            }
            if (call.get("content").isEmpty()) {
                throw new ApiError("40003", "反馈内容不能为空");
            }
            feedbacks(account).add(new Feedback(call.get("type"), call.get("content"), call.get("imgUrls")));
            return "提交成功";
        });
        server.api("/api/question/list", call -> questions);
    }

    /** The account's chat, oldest first. */
    public List<Message> chat(String account) {
        return chats.computeIfAbsent(account, k -> new CopyOnWriteArrayList<>());
    }

    public List<Feedback> feedbacks(String account) {
        return submitted.computeIfAbsent(account, k -> new CopyOnWriteArrayList<>());
    }

    /** For tests: the service's staff answers the account's chat. */
    public void reply(String account, String text) {
        chat(account).add(new Message("1", text, false));
    }
}
