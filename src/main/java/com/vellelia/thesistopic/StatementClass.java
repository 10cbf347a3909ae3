package com.vellelia.thesistopic;

/**
 * One row of the statement table: its id and its three generated statements.
 */
public class StatementClass {

	private int id;
	private String first;
	private String second;
	private String third;

	public StatementClass(int id, String first, String second, String third) {
		this.id = id;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	public String getFirst() {
		return first;
	}

	public String getSecond() {
		return second;
	}

	public String getThird() {
		return third;
	}
}
