package question;

public class QuestionRepository {
}
