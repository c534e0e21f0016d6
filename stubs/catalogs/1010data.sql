-- Stand-in for 1010data's table list sys_tables (TABLE_NAME, TABLE_TYPE), which _1010DataBaseProvider queries,
-- in a MariaDB database: a view over this database's own tables and views.
CREATE VIEW sys_tables AS
SELECT TABLE_NAME, CASE TABLE_TYPE WHEN 'VIEW' THEN 'VIEW' ELSE 'TABLE' END AS TABLE_TYPE
FROM information_schema.TABLES
WHERE TABLE_SCHEMA = DATABASE() AND TABLE_NAME <> 'sys_tables';
