-- The asset database "thesistopic" that SQLiteAssetHelper copies on first use.
-- faculty and program hold the rows that FacultyDatabase and ProgramDatabase insert, in the same
-- order, so that the _id values match the faculty_id values there.

CREATE TABLE menu (_id INTEGER PRIMARY KEY, name TEXT);
-- The row order follows MainActivity's 0 to 6 mapping.
INSERT INTO menu (name) VALUES
	('Browse Topics by Faculty'),
	('Search Topics Online'),
	('Share a Topic'),
	('Generate Thesis Statement'),
	('Saved Thesis Statements'),
	('Articles'),
	('Search Research Papers');

CREATE TABLE faculty (_id INTEGER PRIMARY KEY, name TEXT);
INSERT INTO faculty (name) VALUES
	('Engineering'),
	('Environmental Science'),
	('Management Sciences'),
	('Medical Sciences'),
	('Natural Science'),
	('Social Sciences'),
	('Law'),
	('Art and History'),
	('Education');

CREATE TABLE program (_id INTEGER PRIMARY KEY, faculty_id INTEGER, name TEXT);
INSERT INTO program (faculty_id, name) VALUES
	(1, 'Computer Engineering'),
	(1, 'Chemical Engineering'),
	(1, 'Mechanical Engineering'),
	(1, 'Electrical Engineering'),
	(1, 'Petroleum Engineering'),
	(1, 'Civil Engineering'),
	(1, 'BioMedical Engineering'),
	(1, 'Nano Engineering'),
	(5, 'Microbiology'),
	(5, 'Applied Biology'),
	(5, 'Biochemistry'),
	(5, 'Industrial Chemistry'),
	(5, 'Industrial Physics'),
	(5, 'Applied Mathematics'),
	(5, 'Geology and Mining'),
	(5, 'Biotechnology'),
	(2, 'Estate Management'),
	(2, 'Quantity Survey'),
	(2, 'Architecture'),
	(2, 'Urban Planning'),
	(2, 'Industrial Design'),
	(2, 'Geomatics');

CREATE TABLE topic (_id INTEGER PRIMARY KEY, program_id INTEGER, title TEXT);
INSERT INTO topic (program_id, title) VALUES
	(1, 'E-Commence as a mean of promoting online transaction'),
	(1, 'Design of a mobile banking application'),
	(1, 'A web based hostel allocation system'),
	(1, 'Design of a student result management system'),
	(2, 'Production of biodiesel from waste vegetable oil'),
	(2, 'Treatment of industrial waste water with activated carbon'),
	(9, 'Antibiotic resistance of bacteria in hospital waste water');

CREATE TABLE statement (_id INTEGER PRIMARY KEY, first TEXT, second TEXT, third TEXT, time TEXT);
