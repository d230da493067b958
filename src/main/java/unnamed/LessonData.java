/*
 * Supplies the fixed lesson titles, in list order, as one static array that a list adapter can
 * take whole.
 */
package unnamed;

/**
 * The rows of the lesson list, in the order of LessonListFragment's lessonClassNames. Each row is
 * the title that its Bai screen sets.
 */
public class LessonData {
	/**
	 * Seven entries: index 0 holds Bài 1 and index 6 holds Bài 7.
	 */
	public static String[] items = {
			"Bài 1: Hãy biết đá khi cần thiết",
			"Bài 2: Hãy biết lượng sức mình và chọn đúng đối tượng",
			"Bài 3: Hãy biết kiểm soát cảm xúc của bạn",
			"Bài 4: Quan tâm làm sao cho đúng cách",
			"Bài 5: Tỏ tình hay không ?",
			"Bài 6: Cách giữ lợi thế khi tán gái",
			"Bài 7: Không nói quá nhiều và nên có 1 ít tài lẻ",
	};
}
