-- Stand-in for Oracle's data dictionary in a PostgreSQL database: the views ALL_CATALOG, ALL_TAB_COLUMNS,
-- ALL_USERS, ALL_CONSTRAINTS, ALL_CONS_COLUMNS and DUAL and the function SYS_CONTEXT('USERENV',
-- 'CURRENT_SCHEMA') that OracleDataBaseProvider queries, computed over this database's own schemas (Oracle's
-- users), tables, views and constraints. They live in the schema sys, which the database's search_path names
-- after the user's own schema. Names are shown as Oracle keeps them: a name that PostgreSQL keeps in lower case
-- (one written without quotes) in upper case, any other as it is.
CREATE SCHEMA sys;

CREATE FUNCTION sys.ora_name(name text) RETURNS text LANGUAGE sql IMMUTABLE
AS $$ SELECT CASE WHEN name = lower(name) THEN upper(name) ELSE name END $$;

-- The schemas as users; PostgreSQL's own and this stand-in's are Oracle-maintained.
CREATE VIEW sys.all_users AS
SELECT sys.ora_name(nspname) AS username,
       CASE WHEN nspname IN ('information_schema', 'public', 'sys') OR nspname LIKE 'pg\_%' THEN 'Y' ELSE 'N' END AS oracle_maintained
FROM pg_namespace;

CREATE VIEW sys.all_catalog AS
SELECT sys.ora_name(table_schema) AS owner, sys.ora_name(table_name) AS table_name,
       CASE table_type WHEN 'VIEW' THEN 'VIEW' ELSE 'TABLE' END AS table_type
FROM information_schema.tables;

-- Columns with Oracle's names of their types.
CREATE VIEW sys.all_tab_columns AS
SELECT sys.ora_name(table_schema) AS owner, sys.ora_name(table_name) AS table_name, sys.ora_name(column_name) AS column_name,
       CASE data_type
           WHEN 'character varying' THEN 'VARCHAR2'
           WHEN 'character' THEN 'CHAR'
           WHEN 'text' THEN 'CLOB'
           WHEN 'smallint' THEN 'NUMBER'
           WHEN 'integer' THEN 'NUMBER'
           WHEN 'bigint' THEN 'NUMBER'
           WHEN 'numeric' THEN 'NUMBER'
           WHEN 'real' THEN 'BINARY_FLOAT'
           WHEN 'double precision' THEN 'BINARY_DOUBLE'
           WHEN 'timestamp without time zone' THEN 'TIMESTAMP(6)'
           WHEN 'timestamp with time zone' THEN 'TIMESTAMP(6) WITH TIME ZONE'
           WHEN 'interval' THEN 'INTERVAL DAY(2) TO SECOND(6)'
           WHEN 'bytea' THEN 'BLOB'
           WHEN 'xml' THEN 'XMLTYPE'
           ELSE upper(data_type)
       END AS data_type
FROM information_schema.columns;

-- Constraints with Oracle's types (R for a foreign key) and, for a foreign key, the key it references.
CREATE VIEW sys.all_constraints AS
SELECT sys.ora_name(n.nspname) AS owner, sys.ora_name(c.conname) AS constraint_name,
       CASE c.contype WHEN 'f' THEN 'R' ELSE upper(c.contype::text) END AS constraint_type,
       sys.ora_name(t.relname) AS table_name, sys.ora_name(rn.nspname) AS r_owner, sys.ora_name(r.conname) AS r_constraint_name
FROM pg_constraint c
JOIN pg_class t ON t.oid = c.conrelid
JOIN pg_namespace n ON n.oid = t.relnamespace
LEFT JOIN pg_constraint r ON c.contype = 'f' AND r.conrelid = c.confrelid AND r.conindid = c.conindid AND r.contype IN ('p', 'u')
LEFT JOIN pg_namespace rn ON rn.oid = r.connamespace;

CREATE VIEW sys.all_cons_columns AS
SELECT sys.ora_name(n.nspname) AS owner, sys.ora_name(c.conname) AS constraint_name, sys.ora_name(t.relname) AS table_name,
       sys.ora_name(a.attname) AS column_name, k.position::integer AS position
FROM pg_constraint c
CROSS JOIN LATERAL unnest(c.conkey) WITH ORDINALITY AS k(attnum, position)
JOIN pg_class t ON t.oid = c.conrelid
JOIN pg_namespace n ON n.oid = t.relnamespace
JOIN pg_attribute a ON a.attrelid = c.conrelid AND a.attnum = k.attnum;

CREATE VIEW sys.dual AS SELECT 'X'::varchar(1) AS dummy;

CREATE FUNCTION sys.sys_context(namespace text, parameter text) RETURNS text LANGUAGE plpgsql STABLE AS $$
BEGIN
    IF upper(namespace) = 'USERENV' AND upper(parameter) = 'CURRENT_SCHEMA' THEN
        RETURN sys.ora_name(current_schema());
    END IF;
    RAISE EXCEPTION 'ORA-02003: invalid %.% parameter', namespace, parameter;
END $$;
