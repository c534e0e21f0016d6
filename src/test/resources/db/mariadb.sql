-- The tables of the MariaDB test database: two tables with a foreign key between them and a view.
CREATE TABLE departments (dept_id INT PRIMARY KEY, name VARCHAR(40) NOT NULL);
CREATE TABLE employees (emp_id INT PRIMARY KEY, name VARCHAR(60) NOT NULL, active BIT(1), shift_start TIME,
    dept_id INT, FOREIGN KEY (dept_id) REFERENCES departments (dept_id));
CREATE VIEW emp_view AS SELECT emp_id, name FROM employees;
