-- Stand-in for Vertica's catalog views v_catalog.columns (the columns of tables), v_catalog.view_columns and
-- v_catalog.foreign_keys, which VerticaDataBaseProvider queries, in a PostgreSQL database: computed over this
-- database's own tables, views and foreign keys (Vertica lists no system objects in them). As Vertica defines
-- foreign_keys, table_* is the table holding the key and reference_table_* the table that it references.
CREATE SCHEMA v_catalog;

CREATE VIEW v_catalog.columns AS
SELECT c.table_schema::text AS table_schema, c.table_name::text AS table_name, c.column_name::text AS column_name
FROM information_schema.columns c
JOIN information_schema.tables t USING (table_catalog, table_schema, table_name)
WHERE t.table_type = 'BASE TABLE' AND c.table_schema NOT IN ('pg_catalog', 'information_schema', 'v_catalog');

CREATE VIEW v_catalog.view_columns AS
SELECT c.table_schema::text AS table_schema, c.table_name::text AS table_name, c.column_name::text AS column_name
FROM information_schema.columns c
JOIN information_schema.tables t USING (table_catalog, table_schema, table_name)
WHERE t.table_type = 'VIEW' AND c.table_schema NOT IN ('pg_catalog', 'information_schema', 'v_catalog');

-- One row per foreign key column.
CREATE VIEW v_catalog.foreign_keys AS
SELECT c.conname::text AS constraint_name, 'f'::text AS constraint_type,
       fn.nspname::text AS table_schema, ft.relname::text AS table_name, fa.attname::text AS column_name,
       pn.nspname::text AS reference_table_schema, pt.relname::text AS reference_table_name, pa.attname::text AS reference_column_name
FROM pg_constraint c
CROSS JOIN LATERAL unnest(c.conkey, c.confkey) AS k(fk_attnum, pk_attnum)
JOIN pg_class ft ON ft.oid = c.conrelid
JOIN pg_namespace fn ON fn.oid = ft.relnamespace
JOIN pg_attribute fa ON fa.attrelid = c.conrelid AND fa.attnum = k.fk_attnum
JOIN pg_class pt ON pt.oid = c.confrelid
JOIN pg_namespace pn ON pn.oid = pt.relnamespace
JOIN pg_attribute pa ON pa.attrelid = c.confrelid AND pa.attnum = k.pk_attnum
WHERE c.contype = 'f';
